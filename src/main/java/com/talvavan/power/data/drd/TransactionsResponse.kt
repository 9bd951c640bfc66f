package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field breaks reading earlier
 * serialized copies.
 */
data class TransactionsResponse(
    val SdegRa: String? = null,
    val SdegRe: String? = null,
    val SdegRm: String? = null,
    val SdegRn: String? = null,
    val SdegCp: String? = null,
    val SdegCrcs: String?=null,
    val SdegDat: String? = null,
    val SdegPrc: Double? = null,
    val SdegPym: String? =null,
    val SdegPb: String? = null,
    val SdegRrm: String? = null,
    val SdegSts: Int? = null
):Serializable
