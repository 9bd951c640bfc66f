/*
 * Holds one parsed transaction record: mostly strings, with sdegPrc as a Double and sdegSts as an
 * Int, each mapped from its @SerializedName key.
 */
package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter defaults to null, Kotlin also generates a no-arg constructor, and a key
 * missing from the JSON leaves its property null.
 */
data class TransactionsResponse(
    @SerializedName("SdegRa")
    val sdegRa: String? = null,
    @SerializedName("SdegRe")
    val sdegRe: String? = null,
    @SerializedName("SdegRm")
    val sdegRm: String? = null,
    @SerializedName("SdegRn")
    val sdegRn: String? = null,
    @SerializedName("SdegCp")
    val sdegCp: String? = null,
    @SerializedName("SdegCrcs")
    val sdegCrcs: String?=null,
    @SerializedName("SdegDat")
    val sdegDat: String? = null,
    @SerializedName("SdegPrc")
    val sdegPrc: Double? = null,
    @SerializedName("SdegPym")
    val sdegPym: String? =null,
    @SerializedName("SdegPb")
    val sdegPb: String? = null,
    @SerializedName("SdegRrm")
    val sdegRrm: String? = null,
    @SerializedName("SdegSts")
    val sdegSts: Int? = null
):Serializable
