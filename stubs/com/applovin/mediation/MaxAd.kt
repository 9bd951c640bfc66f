// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd: the members the app reads.
package com.applovin.mediation

interface MaxAd {
    val adUnitId: String?
    val networkName: String?
    val placement: String?
    val networkPlacement: String?
    val creativeId: String?
    val revenuePrecision: String?
    val revenue: Double
}
