/*
 * Holds the two numbers nested under a login reply's SdegAru key; absent keys stay null.
 */
package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoginResponse1(
    @SerializedName("SdegAcm")
    val sdegAcm: Double? = null,
    @SerializedName("SdegAiu")
    val sdegAiu: Double? = null
):Serializable
