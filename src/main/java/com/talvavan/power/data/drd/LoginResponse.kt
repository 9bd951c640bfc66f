/*
 * Holds a parsed login reply; each property is mapped from the JSON key in its @SerializedName,
 * with LoginResponse1 nested under SdegAru.
 */
package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoginResponse(
    @SerializedName("SdegAru")
    val sdegAru: LoginResponse1? = null,
    @SerializedName("SdegRdt")
    val sdegRdt: String? = null,
    @SerializedName("SdegRti")
    val sdegRti: Long? = null,
    @SerializedName("SdegUsid")
    val sdegUsid: String? = null
):Serializable
