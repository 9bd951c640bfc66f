package com.talvavan.power.data.ddr

import android.support.v4.media.session.worpoooP_2
import java.io.Serializable

/**
 * Holds the same defaulted fields as RevenueRequest, each evaluated when an instance is created.
 */
data class UserDataRequest(
    val SdegApid: String = "colorppop",
    val SdegUsid: String = worpoooP_2.PooPowowP("colorppop_SP_USER_ID"),
    val SdegSeid: String = worpoooP_2.PooPowowP("colorppop_SP_UUID"),
    val SdegGaid: String = worpoooP_2.PooPowowP("colorppop_SP_GOOGLE_ID"),
    val Ua: String = "google",
    val Uc: Int = 101,
    val Un: String = "1.0.1"
) : Serializable
