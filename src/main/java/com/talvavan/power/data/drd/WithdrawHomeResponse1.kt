package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class WithdrawHomeResponse1(
    val SdegMe: String? = null,
    val SdegMid: Int? = null,
    val SdegMlt: Double? = null
) : Serializable
