package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Omitting SdegCnf builds a fresh UserDataRequest; SdegEpm stays null unless set.
 */
data class UserPointRequest(
    @SerializedName("SdegEpm")
    var sdegEpm: UserPointRequest1? = null,
    @SerializedName("SdegCnf")
    val sdegCnf: UserDataRequest? = UserDataRequest()
) : Serializable
