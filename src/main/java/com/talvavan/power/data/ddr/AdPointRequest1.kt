package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import store.AppStore
import java.io.Serializable

/**
 * The last four fields are read-only; each default calls AppStore.getString again for every new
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
    val sdegAdgp: String = AppStore.getString("colorppop_SP_ADJUST_GROUP"),
    @SerializedName("SdegNbt")
    val sdegNbt: String = AppStore.getString("colorppop_SP_ADJUST_NETWORK"),
    @SerializedName("SdegCmp")
    val sdegCmp: String = AppStore.getString("colorppop_SP_ADJUST_CAMPAIGN")
) : Serializable
