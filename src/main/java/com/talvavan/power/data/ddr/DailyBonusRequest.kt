/*
 * Holds a Gson request body whose defaults supply a fixed function name and app id, and read three
 * stored ids from AppStore each time an instance is built without them.
 */
package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import store.AppStore
import java.io.Serializable

data class DailyBonusRequest(
    @SerializedName("Sdegcfn")
    val sdegcfn: String = "look_ad_reward_mul",
    @SerializedName("SdegApid")
    val sdegApid: String = "colorppop",
    @SerializedName("SdegUsid")
    val sdegUsid: String = AppStore.getString("colorppop_SP_USER_ID"),
    @SerializedName("SdegSeid")
    val sdegSeid: String = AppStore.getString("colorppop_SP_UUID"),
    @SerializedName("SdegGaid")
    val sdegGaid: String = AppStore.getString("colorppop_SP_GOOGLE_ID"),
    val Ua: String = "google",
    val Uc: Int = 101,
    val Un: String = "1.0.1"

) : Serializable
