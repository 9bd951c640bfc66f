/*
 * Pairs a user data block, built fresh for each instance when it is omitted, with a required
 * AdPointRequest1 payload that Gson serializes.
 */
package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdPointRequest(
    @SerializedName("SdegCnf")
    val sdegCnf: UserDataRequest = UserDataRequest(),
    @SerializedName("SdegEpm")
    val sdegEpm: AdPointRequest1
) : Serializable
