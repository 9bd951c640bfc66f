/*
 * onBatchIdResponse treats a Phase's name as an ad unit id and applies a batch id response to
 * AdManager's rewarded or interstitial ad when that ad's unit id matches. A null or blank id sets
 * AdManager's batchIdError flag and sends an ad_error event for the matching ad. Otherwise the
 * flag is cleared, and the matching ad gets the new id, is reset and is reloaded.
 */
package CynoTix

import com.talvavan.power.data.drd.BatchIdResponse

class Phase {
    // Type 1 is a named phase; any other type is used as the batch id callback
    val type: Int
    var name: String?

    constructor() {
        // The no-argument form has a null name, so it matches an ad only if that ad's adUnitId is
        // also null.
        type = 2
        name = null
    }

    constructor(name: String?, type: Int) {
        this.type = type
        this.name = name
    }

    fun onBatchIdResponse(response: BatchIdResponse) {
        val targetUnitId = name
        val newBatchId = response.sdegBtid

        if (newBatchId.isNullOrBlank()) {
            AdManager.batchIdError.set(true)
            if (targetUnitId == AdManager.rewardedAd.adUnitId) AdManager.sendAdEvent(AdManager.rewardedAd, "ad_error", null)
            if (targetUnitId == AdManager.interstitialAd.adUnitId) AdManager.sendAdEvent(AdManager.interstitialAd, "ad_error", null)
            return
        }

        AdManager.batchIdError.set(false)

        // Each ad is checked on its own, so if both ads share the unit id, both are updated.
        if (targetUnitId == AdManager.rewardedAd.adUnitId) {
            val ad = AdManager.rewardedAd
            ad.adBatchId = newBatchId
            ad.reset()
            AdManager.reloadAd(ad)
        }

        if (targetUnitId == AdManager.interstitialAd.adUnitId) {
            val ad = AdManager.interstitialAd
            ad.adBatchId = newBatchId
            ad.reset()
            AdManager.reloadAd(ad)
        }
    }

    override fun toString(): String {
        return when (type) {
            // Only type 1 gets a readable form; every other type falls back to Object's default
            // text.
            1 -> "Phase('$name')"
            else -> super.toString()
        }
    }
}
