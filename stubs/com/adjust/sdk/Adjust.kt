// Stand-in for the Adjust SDK v5 entry point (com.adjust.sdk.Adjust). initSdk keeps the config and
// answers its attribution listener once (an organic install); getAdid answers this device's adid;
// trackAdRevenue records each revenue in trackedAdRevenues. Callbacks are posted to the main looper.
package com.adjust.sdk

import android.os.Handler
import android.os.Looper
import java.util.UUID

object Adjust {
    private val main = Handler(Looper.getMainLooper())
    private val adid = UUID.randomUUID().toString().replace("-", "")

    /** Every AdjustAdRevenue tracked, oldest first. */
    @JvmField
    val trackedAdRevenues = mutableListOf<AdjustAdRevenue>()

    @JvmStatic
    fun initSdk(config: AdjustConfig) {
        val listener = config.attributionListener ?: return
        val attribution = AdjustAttribution()
        attribution.trackerToken = "organic"
        attribution.trackerName = "Organic"
        attribution.network = "Organic"
        main.post { listener.onAttributionChanged(attribution) }
    }

    @JvmStatic
    fun getAdid(listener: OnAdidReadListener) {
        main.post { listener.onAdidRead(adid) }
    }

    @JvmStatic
    fun trackAdRevenue(adRevenue: AdjustAdRevenue) {
        trackedAdRevenues.add(adRevenue)
    }
}
