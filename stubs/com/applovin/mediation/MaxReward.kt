// Stand-in for AppLovin MAX's com.applovin.mediation.MaxReward.
package com.applovin.mediation

interface MaxReward {
    val label: String?
    val amount: Int
}
