// Stands in for androidx.lifecycle's ViewModelProvider.Factory under the name the code uses
// (the served lifecycle-viewmodel has no class of this name).
package androidx.lifecycle

interface owleo_2 {
    fun eporlr(modelClass: Class<*>): orwloowPerC_2
}
