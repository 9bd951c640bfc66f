package com.talvavan.power.data.ddr

import android.support.v4.media.session.worpoooP_2
import java.io.Serializable

/**
 * The last four fields are read-only; each default calls worpoooP_2.PooPowowP again for every new
 * instance unless a value is passed.
 */
data class AdPointRequest1(
    var SdegAbd: String,
    var SdegBtid: String,
    var SdegCid: String,
    var SdegEcm: String,
    var SdegEvt: String,
    var SdegEvtM: String,
    var SdegMbc: String,
    var SdegMbp: String,
    var SdegPtf: String,
    val SdegCtc: String = "USD",
    val SdegAdgp: String = worpoooP_2.PooPowowP("colorppop_SP_ADJUST_GROUP"),
    val SdegNbt: String = worpoooP_2.PooPowowP("colorppop_SP_ADJUST_NETWORK"),
    val SdegCmp: String = worpoooP_2.PooPowowP("colorppop_SP_ADJUST_CAMPAIGN")
) : Serializable
