// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxInterstitialAd (v13 API).
// Mechanics in MaxFullscreenStandIn.
package com.applovin.mediation.ads

class MaxInterstitialAd(adUnitId: String) : MaxFullscreenStandIn(adUnitId)
