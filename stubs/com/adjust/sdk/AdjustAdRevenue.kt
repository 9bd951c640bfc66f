// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustAdRevenue: keeps what is set.
package com.adjust.sdk

/**
 * Unlike the SDK's class, this stub has no impression-count setter and no callback or partner
 * parameters.
 */
class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
    var currency: String? = null
    var unit: String? = null
    var network: String? = null
    var placement: String? = null

    fun setRevenue(revenue: Double?, currency: String?) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setAdRevenueUnit(unit: String?) {
        this.unit = unit
    }

    fun setAdRevenueNetwork(network: String?) {
        this.network = network
    }

    fun setAdRevenuePlacement(placement: String?) {
        this.placement = placement
    }
}
