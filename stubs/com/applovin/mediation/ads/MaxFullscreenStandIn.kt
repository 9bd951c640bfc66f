// Part of the AppLovin MAX stand-in (MaxRewardedAd, MaxInterstitialAd): the shared load/show
// mechanics. A load always fills (onAdLoaded, posted to the main looper). Showing a loaded ad
// calls, in one posted step and in this order: onAdDisplayed, onUserRewarded (rewarded only),
// onAdRevenuePaid, onAdHidden. Each ad's revenue (USD per impression) is the system property
// "max.revenue", default 0.002 (an eCPM of 2.0), read when the ad loads.
package com.applovin.mediation.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

abstract class MaxFullscreenStandIn internal constructor(val adUnitId: String) {
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    private var loaded: StandInAd? = null

    val isReady: Boolean get() = loaded != null

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun loadAd() {
        main.post {
            val ad = StandInAd(adUnitId, System.getProperty("max.revenue", "0.002").toDouble())
            loaded = ad
            listener?.onAdLoaded(ad)
        }
    }

    fun showAd(placement: String?, customData: String?, activity: Activity?) {
        main.post {
            val ad = loaded
            if (ad == null) {
                listener?.onAdDisplayFailed(StandInAd(adUnitId, 0.0), StandInError(-23, "Ad not ready"))
                return@post
            }
            loaded = null
            ad.placement = placement
            listener?.onAdDisplayed(ad)
            if (this is MaxRewardedAd) (listener as? MaxRewardedAdListener)?.onUserRewarded(ad, StandInReward)
            revenueListener?.onAdRevenuePaid(ad)
            listener?.onAdHidden(ad)
        }
    }

    private companion object {
        val main = Handler(Looper.getMainLooper())
    }
}

internal class StandInAd(override val adUnitId: String, override val revenue: Double) : MaxAd {
    override val networkName = "AppLovin"
    override var placement: String? = null
    override val networkPlacement = adUnitId
    override val creativeId = "stand-in"
    override val revenuePrecision = "exact"
}

internal class StandInError(override val code: Int, override val message: String?) : MaxError

internal object StandInReward : MaxReward {
    override val label = "coins"
    override val amount = 1
}
