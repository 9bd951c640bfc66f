// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustAttribution (public fields, as in the SDK).
package com.adjust.sdk

class AdjustAttribution {
    @JvmField var trackerToken: String? = null
    @JvmField var trackerName: String? = null
    @JvmField var network: String? = null
    @JvmField var campaign: String? = null
    @JvmField var adgroup: String? = null
    @JvmField var creative: String? = null
    @JvmField var clickLabel: String? = null
    @JvmField var costType: String? = null
    @JvmField var costAmount: Double? = null
    @JvmField var costCurrency: String? = null
    @JvmField var fbInstallReferrer: String? = null
}
