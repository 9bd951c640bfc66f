package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * 每日预期收益
 */
data class DailyBonusResponse(val ttp_one: Int? = 0, val ttp_one_rate: Int? = 0, val ttp_two: Int? = 0, val ttp_two_rate: Int? = 0, val ttp_three: Int? = 0, val ttp_three_rate: Int? = 0) : Serializable
