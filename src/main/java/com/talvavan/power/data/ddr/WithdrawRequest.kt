package com.talvavan.power.data.ddr

import android.support.v4.media.session.worpoooP_2
import java.io.Serializable

/**
 * Default arguments run at each construction, so the three id fields keep the worpoooP_2.PooPowowP
 * values read then; new fields must stay Serializable types.
 */
data class WithdrawRequest(
    var SdegMid: Int = 0,
    var SdegCp: String = "",
    var SdegPb: String = "",
    var SdegMn: String = "",
    var SdegRa: String = "",
    var SdegRe: String = "",
    var SdegRm: String = "",
    var SdegRn: String = "",
    var SdegAt: String = "money",

    var SdegTra: String = "",
    var channelName: String = "",

    val SdegApid: String = "colorppop",
    // The ids below default to values from the stored preferences
    val SdegUsid: String = worpoooP_2.PooPowowP("colorppop_SP_USER_ID"),
    val SdegSeid: String = worpoooP_2.PooPowowP("colorppop_SP_UUID"),
    val SdegGaid: String = worpoooP_2.PooPowowP("colorppop_SP_GOOGLE_ID"),
    val Ua: String = "google",
    val Uc: Int = 101,
    val Un: String = "1.0.1",

) : Serializable
