// Stands in for an ad-network SDK's load-callback types (not identified) that the library role of
// handlers.MultiCallback implements.
package adloading

interface AdLoadCallback {
    fun onAdLoaded()
}

open class Placement(@JvmField val id: Any?)
