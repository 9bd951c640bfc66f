/*
 * Describes one SdegWr list entry in WithdrawHomeResponse: three integers and a double, each null
 * when its key is absent.
 */
package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WithdrawHomeResponse2(
    @SerializedName("SdegAdy")
    val sdegAdy: Int? = null,
    @SerializedName("SdegBen")
    val sdegBen: Int? = null,
    @SerializedName("SdegEnd")
    val sdegEnd: Int? = null,
    @SerializedName("SdegWro")
    val sdegWro: Double? = null
) : Serializable
