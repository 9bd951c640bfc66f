package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * sdegBtid is nullable and defaults to null, so callers must handle its absence.
 */
data class BatchIdResponse(
    @SerializedName("SdegBtid")
    val sdegBtid: String? = null) : Serializable
