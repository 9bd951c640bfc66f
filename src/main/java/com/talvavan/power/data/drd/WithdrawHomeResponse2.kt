package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * Serialized as part of WithdrawHomeResponse; every field may be null.
 */
data class WithdrawHomeResponse2(
    val SdegAdy: Int? = null,
    val SdegBen: Int? = null,
    val SdegEnd: Int? = null,
    val SdegWro: Double? = null
) : Serializable
