package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * Nested types must stay Serializable, or serializing this object fails.
 */
data class WithdrawHomeResponse(
    val SdegUso: UserDataResponse1? = null,
    val SdegWwf: List<WithdrawHomeResponse1>? = null,
    val SdegWr: List<WithdrawHomeResponse2>? = null
) : Serializable
