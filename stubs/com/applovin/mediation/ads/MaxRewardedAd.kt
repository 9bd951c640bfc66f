// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxRewardedAd (v13 API: one instance per
// ad unit). Mechanics in MaxFullscreenStandIn.
package com.applovin.mediation.ads

class MaxRewardedAd private constructor(adUnitId: String) : MaxFullscreenStandIn(adUnitId) {
    companion object {
        private val instances = HashMap<String, MaxRewardedAd>()

        @JvmStatic
        fun getInstance(adUnitId: String): MaxRewardedAd = synchronized(instances) {
            instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) }
        }
    }
}
