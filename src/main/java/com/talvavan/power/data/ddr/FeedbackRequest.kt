package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import store.AppStore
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
    val sdegUsid: String = AppStore.getString("colorppop_SP_USER_ID"),
    @SerializedName("SdegSeid")
    val sdegSeid: String = AppStore.getString("colorppop_SP_UUID"),
    @SerializedName("SdegGaid")
    val sdegGaid: String = AppStore.getString("colorppop_SP_GOOGLE_ID"),
    val Ua: String = "google",
    val Uc: Int = 101,
    val Un: String = "1.0.1",
) : Serializable
