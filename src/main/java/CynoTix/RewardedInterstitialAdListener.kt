/*
 * Same MAX rewarded-ad listener flow, driving AdManager's interstitialAd slot instead. A load
 * writes the converted revenue into the shared revenueRef. Hiding the ad or a failed display
 * reloads that slot through AdFlow.loadAd, and clicks and failures go through AdController. Error
 * messages carry the showRewardedAd prefix, so they look like the rewarded slot's messages in
 * reports.
 */
package CynoTix

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import kotlin.jvm.internal.Ref
import CynoTix.AdManager as AdController

class RewardedInterstitialAdListener(val revenueRef: Ref.DoubleRef) :
    MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        revenueRef.element = AdController.convertRevenue(ad.revenue)
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    /**
     * Closing clears loadFailureCount and resets interstitialAd before onHidden runs, then reloads
     * with false.
     */
    override fun onAdHidden(ad: MaxAd) {
        AdController.loadFailureCount = 0
        AdController.interstitialAd.reset()
        AdController.onHidden.invoke()
        AdFlow.loadAd(AdController.interstitialAd, false)
    }

    override fun onAdClicked(ad: MaxAd) {
        AdController.sendAdEvent(AdController.interstitialAd, "ad_click", ad)
    }

    /**
     * A load failure is only reported. No callback runs and loadFailureCount is left unchanged.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AdController.reportError(
            AdController.interstitialAd,
            "ad_error",
            null,
            "showRewardedAd onAdLoadFailed: errCode = ${error.code}, errMsg = ${error.message}"
        )
    }

    /**
     * A failed display reloads with true, and the error is reported after the callback and the
     * reload.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AdController.onDisplayFailed.invoke()
        AdFlow.loadAd(AdController.interstitialAd, true)
        AdController.reportError(
            AdController.interstitialAd,
            "ad_error",
            null,
            "showRewardedAd onAdDisplayFailed: errCode = ${error.code}, errMsg = ${error.message}"
        )
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
    }
}
