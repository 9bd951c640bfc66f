// Stands in for androidx.lifecycle's ViewModel under the name the code uses.
package androidx.lifecycle

open class orwloowPerC_2
