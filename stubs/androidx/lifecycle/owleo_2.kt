// Stands in for androidx.lifecycle's ViewModelProvider.Factory under the name the code uses.
package androidx.lifecycle

interface owleo_2 {
    fun eporlr(modelClass: Class<*>): orwloowPerC_2
}
