/*
 * MAX rewarded-ad listener that drives AdManager's rewardedAd slot. A load stores the converted
 * revenue in the shared revenueRef, so whoever holds the same ref can read it later. Hiding the ad
 * or a failed display starts a reload through AdFlow.loadAd. Clicks and failures are reported
 * through AdController.
 */
package CynoTix

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import kotlin.jvm.internal.Ref
import CynoTix.AdManager as AdController

class RewardedAdRevenueLogger(val revenueRef: Ref.DoubleRef) :
    MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        revenueRef.element = AdController.convertRevenue(ad.revenue)
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    /**
     * Closing the ad clears loadFailureCount and resets the slot before onHidden runs, then starts
     * a fresh load with false.
     */
    override fun onAdHidden(ad: MaxAd) {
        AdController.loadFailureCount = 0
        AdController.rewardedAd.reset()
        AdController.onHidden.invoke()
        AdFlow.loadAd(AdController.rewardedAd, false)
    }

    override fun onAdClicked(ad: MaxAd) {
        AdController.sendAdEvent(AdController.rewardedAd, "ad_click", ad)
    }

    /**
     * A load failure is only reported, with no callback and no change to loadFailureCount.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AdController.reportError(
            AdController.rewardedAd,
            "ad_error",
            null,
            "showRewardedAd onAdLoadFailed: errCode = ${error.code}, errMsg = ${error.message}"
        )
    }

    /**
     * A failed display reloads with true rather than false. The error is reported only after the
     * callback and the reload.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AdController.onDisplayFailed.invoke()
        AdFlow.loadAd(AdController.rewardedAd, true)
        AdController.reportError(
            AdController.rewardedAd,
            "ad_error",
            null,
            "showRewardedAd onAdDisplayFailed: errCode = ${error.code}, errMsg = ${error.message}"
        )
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
    }
}
