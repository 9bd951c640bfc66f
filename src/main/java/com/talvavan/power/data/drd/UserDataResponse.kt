package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializing this needs sdegUso's type to be Serializable too, or writing fails at runtime.
 */
data class UserDataResponse(
    @SerializedName("SdegUso")
    val sdegUso: UserDataResponse1? = null
):Serializable
