/*
 * Holds a parsed revenue reply of numbers plus nested SdegUso user data, each property null unless
 * its key is present.
 */
package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Four properties are var, so callers can overwrite them after parsing; sdegUso is val.
 */
data class RevenueResponse(
    @SerializedName("SdegBac")
    var sdegBac: Double? = null,
    @SerializedName("SdegCon")
    var sdegCon: Int? = null,
    @SerializedName("SdegPrc")
    var sdegPrc: Double? = null,
    @SerializedName("SdegUso")
    val sdegUso: UserDataResponse1? = null,
    @SerializedName("SdegMul")
    var sdegMul: Double? = null

):Serializable
