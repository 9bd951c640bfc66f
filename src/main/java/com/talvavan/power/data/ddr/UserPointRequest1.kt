/*
 * Holds three optional Sdeg strings, nested under SdegEpm in UserPointRequest; each stays null
 * until a caller sets it.
 */
package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserPointRequest1(
    @SerializedName("SdegEvt")
    var sdegEvt: String? = null,
    @SerializedName("SdegEvtE")
    var sdegEvtE: String? = null,
    @SerializedName("SdegBgd")
    var sdegBgd: String? = null
) : Serializable
