// Stands in for androidx.lifecycle's ViewModelStore as the code names it (store.ViewModelStore).
package store

open class ViewModelStore
