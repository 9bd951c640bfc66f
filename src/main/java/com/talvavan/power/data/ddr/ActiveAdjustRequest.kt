package com.talvavan.power.data.ddr

import android.support.v4.media.session.worpoooP_2
import java.io.Serializable

/**
 * Defaults are read whenever an instance is built without them, so later changes to the stored
 * values never reach existing requests. Serializing requires every field to be serializable.
 */
data class ActiveAdjustRequest(
    var SdegAid: String,
    var SdegCcy: String,
    var SdegCkl: String,
    var SdegTrn: String,
    var SdegTrt: String,
    var SdegFbr: String,
    var SdegCat: Double,
    var SdegCty: String,
    var SdegCti: String,
    var SdegEvt: String,

    // defaults are read from stored values by key
    val SdegAgp: String = worpoooP_2.PooPowowP("colorppop_SP_ADJUST_GROUP"),
    val SdegNet: String = worpoooP_2.PooPowowP("colorppop_SP_ADJUST_NETWORK"),
    val SdegCmp: String = worpoooP_2.PooPowowP("colorppop_SP_ADJUST_CAMPAIGN"),

    val SdegApid: String = "colorppop",
    val SdegUsid: String = worpoooP_2.PooPowowP("colorppop_SP_USER_ID"),
    val SdegSeid: String = worpoooP_2.PooPowowP("colorppop_SP_UUID"),
    val SdegGaid: String = worpoooP_2.PooPowowP("colorppop_SP_GOOGLE_ID"),
    val Ua: String = "google",

    val Uc: Int = 101,
    val Un: String = "1.0.1",

    ) : Serializable
