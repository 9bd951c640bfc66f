/*
 * Maps a user record from JSON through Gson, binding each property to its exact wire key, and is
 * Serializable so it can travel inside WithdrawHomeResponse.
 */
package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable with a null default, so absent keys stay null; the var fields can be
 * changed after parsing.
 */
data class UserDataResponse1(
    @SerializedName("SdegCty")
    val sdegCty: String? = null,
    @SerializedName("SdegCrcs")
    val sdegCrcs: String? = null,
    @SerializedName("SdegBac")
    val sdegBac: Double? = null,
    @SerializedName("SdegBaci")
    val sdegBaci: Double? = null,
    @SerializedName("SdegNcm")
    var sdegNcm: Boolean? = null,
    @SerializedName("SdegImg")
    val sdegImg: Int? = null,
    @SerializedName("SdegNnm")
    val sdegNnm: String? = null,
    @SerializedName("SdegRts")
    val sdegRts: Int? = null,
    @SerializedName("SdegLev")
    val sdegLev: Int? = null,
    @SerializedName("SdegRti")
    var sdegRti: Long? = null,
    @SerializedName("SdegEwl")
    var sdegEwl: Double? = null,
    @SerializedName("SdegMny")
    var sdegMny: Double? = null,
    @SerializedName("SdegTra")
    var sdegTra: Double? = null
)  : Serializable
