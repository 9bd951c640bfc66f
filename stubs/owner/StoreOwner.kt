// Stands in for androidx.activity's ComponentActivity view-model-store holder (lazy store).
package owner

open class StoreOwner(@JvmField val _viewModelStore: Lazy<Any?>)
