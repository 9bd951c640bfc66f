package com.talvavan.power.data.ddr

import android.os.Build
import android.provider.Settings
import android.support.v4.media.session.worpoooP_2
import com.talvavan.power.MyApp
import config.CountryConfig
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

/**
 * Every default is evaluated when an instance is built, and each device read falls back to an
 * empty string or 0 on any exception, so construction never throws.
 */
data class LoginRequest(
    val SdegLag: String = "",
    val SdegTry: String = CountryConfig.countryCode,
    val SdegAnid: String = try {
        /**
         * A null appContext or an absent ID ends as an empty string through the catch or the
         * elvis.
         */
        Settings.Secure.getString(MyApp.appContext?.contentResolver, Settings.Secure.ANDROID_ID)
            ?: ""
    } catch (e: Exception) {
        ""
    },
    val SdegBbd: String = try {
        Build.BRAND ?: ""
    } catch (e: Exception) {
        ""
    },
    val SdegCal: String = "google",
    val SdegCtr: Int = try { Calendar.getInstance().get(Calendar.HOUR_OF_DAY) } catch (e: Exception) { 0 },
    val SdegMbl: String = try {
        Build.MODEL ?: ""
    } catch (e: Exception) {
        ""
    },
    val SdegObv: String = try { "Android ${Build.VERSION.RELEASE}" } catch (e: Exception) { "" },
    val SdegTtz: String = try {
        // Passing false ignores daylight saving, so the standard short name is sent all year.
        TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) ?: ""
    } catch (e: Exception) { "" },
    val Cpu: String = try { Build.SUPPORTED_ABIS[0]!! } catch (e: Exception) { "" },
    val SdegApid: String = "colorppop",
    val SdegUsid: String = worpoooP_2.PooPowowP("colorppop_SP_USER_ID"),
    val SdegSeid: String = worpoooP_2.PooPowowP("colorppop_SP_UUID"),
    val SdegGaid: String = worpoooP_2.PooPowowP("colorppop_SP_GOOGLE_ID"),
    val Ua: String = "google",
    val Uc: Int = 101,
    val Un: String = "1.0.1"
): Serializable
