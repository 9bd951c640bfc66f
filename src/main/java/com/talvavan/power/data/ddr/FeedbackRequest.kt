package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import android.support.v4.media.session.worpoooP_2
import java.io.Serializable

/**
 * Id defaults are read at each construction; only sdegDes can change afterwards.
 */
data class FeedbackRequest(
    @SerializedName("SdegDes")
    var sdegDes: String,
    @SerializedName("SdegApid")
    val sdegApid: String = "colorppop",
    @SerializedName("SdegUsid")
    val sdegUsid: String = worpoooP_2.PooPowowP("colorppop_SP_USER_ID"),
    @SerializedName("SdegSeid")
    val sdegSeid: String = worpoooP_2.PooPowowP("colorppop_SP_UUID"),
    @SerializedName("SdegGaid")
    val sdegGaid: String = worpoooP_2.PooPowowP("colorppop_SP_GOOGLE_ID"),
    val Ua: String = "google",
    val Uc: Int = 101,
    val Un: String = "1.0.1",
) : Serializable
