package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * The vars feed equals and hashCode, so mutating one changes the hash.
 */
data class RevenueResponse(
    var SdegBac: Double? = null,
    var SdegCon: Int? = null,
    var SdegPrc: Double? = null,
    val SdegUso: UserDataResponse1? = null,
    var SdegMul: Double? = null

):Serializable
