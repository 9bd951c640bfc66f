package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import store.AppStore
import java.io.Serializable

/**
 * Default arguments run at each construction, so the three id fields keep the AppStore.getString
 * values read then; new fields must stay Serializable types.
 */
data class WithdrawRequest(
    @SerializedName("SdegMid")
    var sdegMid: Int = 0,
    @SerializedName("SdegCp")
    var sdegCp: String = "",
    @SerializedName("SdegPb")
    var sdegPb: String = "",
    @SerializedName("SdegMn")
    var sdegMn: String = "",
    @SerializedName("SdegRa")
    var sdegRa: String = "",
    @SerializedName("SdegRe")
    var sdegRe: String = "",
    @SerializedName("SdegRm")
    var sdegRm: String = "",
    @SerializedName("SdegRn")
    var sdegRn: String = "",
    @SerializedName("SdegAt")
    var sdegAt: String = "money",

    @SerializedName("SdegTra")
    var sdegTra: String = "",
    var channelName: String = "",

    @SerializedName("SdegApid")
    val sdegApid: String = "colorppop",
    // The ids below default to values from the stored preferences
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
