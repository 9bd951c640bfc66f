/*
 * Sends each paid ad impression reported by the mediation SDK to four consumers: InMobi publisher
 * signals, an Adjust ad-revenue record, an Adjust ad-id lookup, and AdManager's revenue tracker
 * and event sender. The index passed at construction selects the ad: 0 uses the interstitial ad in
 * AdManager, and any other value uses the rewarded ad. The converted revenue is stored in the
 * shared revenueRef, so the code holding that reference can read it after the callback. Each step
 * has its own try block, so an exception in one step still lets the later steps run.
 */
package CynoTix

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.inmobi.sdk.InMobiSdk
import kotlin.jvm.internal.Ref

class AdRevenueListener(
    private val revenueRef: Ref.DoubleRef,
    private val index: Int
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        // The two branches differ only in the AdManager ad object they use and the marker they
        // pass to AdjustRevenueListener.
        if (index == 0) {
            // Interstitial Placement Logic
            try {
                val adapter =
                    mapOf<String, Any>("obj_max" to ad)
                InMobiSdk.PublisherSignals.putPublisherSignals(adapter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
                adjustAdRevenue.setRevenue(ad.revenue, "USD")
                // Null unit, network or placement values are sent to Adjust as empty strings, so
                // the record is still tracked.
                adjustAdRevenue.setAdRevenueUnit(ad.adUnitId ?: "")
                adjustAdRevenue.setAdRevenueNetwork(ad.networkName ?: "")
                adjustAdRevenue.setAdRevenuePlacement(ad.placement ?: "")
                Adjust.trackAdRevenue(adjustAdRevenue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // The second AdjustRevenueListener argument marks the placement: 0 here, 1 in the rewarded
                // branch.
                Adjust.getAdid(AdjustRevenueListener(ad, 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // revenueRef is written first, and the tracker then reads the value back from it,
                // so the tracker and any later reader of the reference see the same converted
                // amount.
                revenueRef.element = AdManager.convertRevenue(ad.revenue)
                AdManager.revenueTracker.invoke(AdManager.interstitialAd.adBatchId, revenueRef.element)
                AdManager.sendAdEvent(AdManager.interstitialAd, "ad_show", ad)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Rewarded Placement Logic
            try {
                val adapter =
                    mapOf<String, Any>("obj_max" to ad)
                InMobiSdk.PublisherSignals.putPublisherSignals(adapter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
                adjustAdRevenue.setRevenue(ad.revenue, "USD")
                adjustAdRevenue.setAdRevenueUnit(ad.adUnitId ?: "")
                adjustAdRevenue.setAdRevenueNetwork(ad.networkName ?: "")
                adjustAdRevenue.setAdRevenuePlacement(ad.placement ?: "")
                Adjust.trackAdRevenue(adjustAdRevenue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                Adjust.getAdid(AdjustRevenueListener(ad, 1))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                revenueRef.element = AdManager.convertRevenue(ad.revenue)
                AdManager.revenueTracker.invoke(AdManager.rewardedAd.adBatchId, revenueRef.element)
                AdManager.sendAdEvent(AdManager.rewardedAd, "ad_show", ad)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
