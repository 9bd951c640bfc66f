/*
 * Holds one request payload that Gson writes with the keys given in each SerializedName
 * annotation. The caller supplies ten event values, and the attribution and identity fields are
 * filled in from AppStore when they are left out. Ua, Uc and Un have no annotation, so Gson writes
 * them under their property names.
 */
package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import store.AppStore
import java.io.Serializable

/**
 * Default arguments run each time an instance is built, so each object keeps the AppStore values
 * from its creation. Later writes to AppStore don't change an existing object.
 */
data class ActiveAdjustRequest(
    @SerializedName("SdegAid")
    var sdegAid: String,
    @SerializedName("SdegCcy")
    var sdegCcy: String,
    @SerializedName("SdegCkl")
    var sdegCkl: String,
    @SerializedName("SdegTrn")
    var sdegTrn: String,
    @SerializedName("SdegTrt")
    var sdegTrt: String,
    @SerializedName("SdegFbr")
    var sdegFbr: String,
    @SerializedName("SdegCat")
    var sdegCat: Double,
    @SerializedName("SdegCty")
    var sdegCty: String,
    @SerializedName("SdegCti")
    var sdegCti: String,
    @SerializedName("SdegEvt")
    var sdegEvt: String,

    // defaults are read from stored values by key
    @SerializedName("SdegAgp")
    val sdegAgp: String = AppStore.getString("colorppop_SP_ADJUST_GROUP"),
    @SerializedName("SdegNet")
    val sdegNet: String = AppStore.getString("colorppop_SP_ADJUST_NETWORK"),
    @SerializedName("SdegCmp")
    val sdegCmp: String = AppStore.getString("colorppop_SP_ADJUST_CAMPAIGN"),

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
