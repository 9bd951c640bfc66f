package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * 每日预期收益
 */
data class DailyBonusEntity(val num: Int = 0, val ratio: Int = 0) : Serializable
