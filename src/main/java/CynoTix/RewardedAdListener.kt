/*
 * Receives AppLovin MAX callbacks for rewarded-ad loading and display and records the outcome in
 * AdManager's shared rewarded AdEntity. A successful load stores the instance and its converted
 * eCPM and clears the retry state. A failed load empties the slot and, while the entity's retry
 * count is below the limit, posts another preload on the main handler after five seconds. A
 * display failure resets the slot and asks AdFlow to load again.
 */
package CynoTix

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import util.ViewHelper.log as logInfo
import CynoTix.AdManager.rewardedAd as rewardedAdEntity
import CynoTix.AdManager.loadFailureCount as loadRetryCount
import CynoTix.AdManager.maxRetryCount as maxAdRetries
import CynoTix.AdManager.sendAdEvent as reportAdLoad
import CynoTix.AdManager.reportError as reportAdEvent
import CynoTix.MainHandlerHolder.getMainHandler
import CynoTix.AdTaskRunnable as PreloadRetryRunnable

class RewardedAdListener(@JvmField val rewardedAd: MaxRewardedAd?) : MaxRewardedAdListener {

    override fun onAdLoaded(maxAd: MaxAd) {
        // This global failure counter is separate from the entity's adRetryTimes; a success zeroes
        // both.
        loadRetryCount = 0
        val adEntity = rewardedAdEntity
        val ecpm = AdManager.convertRevenue(maxAd.revenue)
        adEntity.adEcpm = ecpm
        // Throws NullPointerException if the listener was built with a null ad.
        val instance = rewardedAd!!
        try {
            adEntity.adInstance = instance
            adEntity.adIsLoading.set(false)
            adEntity.adRetryTimes.set(0)
        } catch (e: Exception) {
            adEntity.reset()
        }
        logInfo("preloadRewardedAd() success")
        reportAdLoad(adEntity, "ad_load", maxAd)
    }

    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        val adEntity = rewardedAdEntity
        adEntity.adInstance = null
        adEntity.adEcpm = 0.0
        adEntity.adIsLoading.set(false)
        val currentRetry = adEntity.adRetryTimes
        // Once the retries reach the limit, no retry is posted and no ad_error event is sent.
        if (currentRetry.get() < maxAdRetries) {
            currentRetry.set(currentRetry.get() + 1)
            // If getMainHandler returns null, no retry is scheduled, but the retry count has
            // already been raised.
            getMainHandler()?.postDelayed(PreloadRetryRunnable(3), 5000L)
            reportAdEvent(adEntity, "ad_error", null, "preloadRewardedAd onAdLoadFailed: errCode = ${maxError.code}, errMsg = ${maxError.message}")
        }
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        val adEntity = rewardedAdEntity
        adEntity.reset()
        AdFlow.loadAd(adEntity, true)
        reportAdEvent(adEntity, "ad_error", maxAd, "preloadRewardedAd onAdDisplayFailed: errCode = ${maxError.code}, errMsg = ${maxError.message}")
    }

    override fun onAdDisplayed(maxAd: MaxAd) {}

    override fun onAdClicked(maxAd: MaxAd) {}

    override fun onAdHidden(maxAd: MaxAd) {}

    override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {}
}
