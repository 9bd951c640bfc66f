// Stands in for an androidx.lifecycle class under the name the code uses; a Moloco
// trampoline takes it as an argument.
package androidx.lifecycle

open class CeCrPoPowwr_2
