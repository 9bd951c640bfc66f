// Stands in for androidx.lifecycle's ViewModel under the name the code uses (the served
// lifecycle-viewmodel has no class of this name).
package androidx.lifecycle

open class orwloowPerC_2
