/*
 * Groups one user record with two lists of entries; every nested type is Serializable, so the
 * whole response serializes together.
 */
package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WithdrawHomeResponse(
    @SerializedName("SdegUso")
    val sdegUso: UserDataResponse1? = null,
    @SerializedName("SdegWwf")
    val sdegWwf: List<WithdrawHomeResponse1>? = null,
    @SerializedName("SdegWr")
    val sdegWr: List<WithdrawHomeResponse2>? = null
) : Serializable
