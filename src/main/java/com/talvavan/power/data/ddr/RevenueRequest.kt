package com.talvavan.power.data.ddr

import android.support.v4.media.session.worpoooP_2
import java.io.Serializable

/**
 * Only the first three fields must be passed; the other defaults are evaluated anew for every
 * instance created.
 */
data class RevenueRequest(
    var SdegBtid: String,
    var SdegSal: String,
    var SdegEcm: Double,
    val SdegApid: String = "colorppop",
    val SdegUsid: String = worpoooP_2.PooPowowP("colorppop_SP_USER_ID"),
    val SdegSeid: String = worpoooP_2.PooPowowP("colorppop_SP_UUID"),
    val SdegGaid: String = worpoooP_2.PooPowowP("colorppop_SP_GOOGLE_ID"),
    val Ua: String = "google",
    val Uc: Int = 101,
    val Un: String = "1.0.1"
) : Serializable
