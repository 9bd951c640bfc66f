package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * Fields default to null when absent; changing a var field changes equals and hashCode.
 */
data class UserDataResponse1(
    val SdegCty: String? = null,
    val SdegCrcs: String? = null,
    val SdegBac: Double? = null,
    val SdegBaci: Double? = null,
    var SdegNcm: Boolean? = null,
    val SdegImg: Int? = null,
    val SdegNnm: String? = null,
    val SdegRts: Int? = null,
    val SdegLev: Int? = null,
    var SdegRti: Long? = null,
    var SdegEwl: Double? = null,
    var SdegMny: Double? = null,
    var SdegTra: Double? = null
)  : Serializable
