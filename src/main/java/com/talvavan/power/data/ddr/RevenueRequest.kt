/*
 * Carries three caller-set values plus fixed app and identity fields, serialized by Gson under the
 * annotated key names.
 */
package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import store.AppStore
import java.io.Serializable

/**
 * AppStore defaults are read at each construction; unannotated Ua, Uc and Un serialize under their
 * property names.
 */
data class RevenueRequest(
    @SerializedName("SdegBtid")
    var sdegBtid: String,
    @SerializedName("SdegSal")
    var sdegSal: String,
    @SerializedName("SdegEcm")
    var sdegEcm: Double,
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
    val Un: String = "1.0.1"
) : Serializable
