/*
 * Describes one entry of the SdegWwf list in WithdrawHomeResponse; each field is null when its key
 * is missing.
 */
package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WithdrawHomeResponse1(
    @SerializedName("SdegMe")
    val sdegMe: String? = null,
    @SerializedName("SdegMid")
    val sdegMid: Int? = null,
    @SerializedName("SdegMlt")
    val sdegMlt: Double? = null
) : Serializable
