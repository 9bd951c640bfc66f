// Stands in for an ad-network SDK's loaded-ad cache (not identified), used by the AdLoadCallback
// role of handlers.MultiCallback.
package adcache

open class AdStore {
    @JvmField val loadedAds: MutableMap<Any?, Any?> = HashMap()
}

open class LoadRequest(@JvmField val owner: Any?, @JvmField val placement: Any?, @JvmField val ad: Any?)
