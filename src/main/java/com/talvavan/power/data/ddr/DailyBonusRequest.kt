package com.talvavan.power.data.ddr

import android.support.v4.media.session.worpoooP_2
import java.io.Serializable

/**
 * Every field has a default, so a no-argument call builds a complete request, repeating the
 * lookups each time.
 */
data class DailyBonusRequest(
    val Sdegcfn: String = "look_ad_reward_mul",
    val SdegApid: String = "colorppop",
    val SdegUsid: String = worpoooP_2.PooPowowP("colorppop_SP_USER_ID"),
    val SdegSeid: String = worpoooP_2.PooPowowP("colorppop_SP_UUID"),
    val SdegGaid: String = worpoooP_2.PooPowowP("colorppop_SP_GOOGLE_ID"),
    val Ua: String = "google",
    val Uc: Int = 101,
    val Un: String = "1.0.1"

) : Serializable
