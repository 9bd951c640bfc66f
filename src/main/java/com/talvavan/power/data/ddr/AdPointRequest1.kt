package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import android.support.v4.media.session.worpoooP_2
import java.io.Serializable

/**
 * The last four fields are read-only; each default calls worpoooP_2.PooPowowP again for every new
 * instance unless a value is passed.
 */
data class AdPointRequest1(
    @SerializedName("SdegAbd")
    var sdegAbd: String,
    @SerializedName("SdegBtid")
    var sdegBtid: String,
    @SerializedName("SdegCid")
    var sdegCid: String,
    @SerializedName("SdegEcm")
    var sdegEcm: String,
    @SerializedName("SdegEvt")
    var sdegEvt: String,
    @SerializedName("SdegEvtM")
    var sdegEvtM: String,
    @SerializedName("SdegMbc")
    var sdegMbc: String,
    @SerializedName("SdegMbp")
    var sdegMbp: String,
    @SerializedName("SdegPtf")
    var sdegPtf: String,
    @SerializedName("SdegCtc")
    val sdegCtc: String = "USD",
    @SerializedName("SdegAdgp")
    val sdegAdgp: String = worpoooP_2.PooPowowP("colorppop_SP_ADJUST_GROUP"),
    @SerializedName("SdegNbt")
    val sdegNbt: String = worpoooP_2.PooPowowP("colorppop_SP_ADJUST_NETWORK"),
    @SerializedName("SdegCmp")
    val sdegCmp: String = worpoooP_2.PooPowowP("colorppop_SP_ADJUST_CAMPAIGN")
) : Serializable
