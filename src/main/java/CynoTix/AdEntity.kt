/*
 * Holds one ad slot's state; the loading flag and retry counter are atomics, which the load
 * callbacks read and update in place.
 */
package CynoTix

import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

data class AdEntity(
    @JvmField
    val adType: String,
    val adUnitId: String,
    var adBatchId: String = "",
    var adInstance: Any? = null,
    var adEcpm: Double = 0.0,
    val adIsLoading: AtomicBoolean = AtomicBoolean(),
    val adRetryTimes: AtomicInteger = AtomicInteger(),
) : Serializable {

    /**
     * Returns the slot to its unloaded state and keeps its type, unit id and batch id.
     */
    fun reset() {
        adInstance = null
        adEcpm = 0.0
        adIsLoading.set(false)
        adRetryTimes.set(0)
    }
}
