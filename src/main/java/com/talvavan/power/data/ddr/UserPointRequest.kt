package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Omitting sdegCnf builds a fresh UserDataRequest; sdegEpm stays null unless set.
 */
data class UserPointRequest(
    @SerializedName("SdegEpm")
    var sdegEpm: UserPointRequest1? = null,
    @SerializedName("SdegCnf")
    val sdegCnf: UserDataRequest? = UserDataRequest()
) : Serializable
