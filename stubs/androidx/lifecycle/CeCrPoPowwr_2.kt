// Stands in for an androidx.lifecycle class under the name the code uses (the served lifecycle has
// no class of this name); a Moloco trampoline takes it as an argument.
package androidx.lifecycle

open class CeCrPoPowwr_2
