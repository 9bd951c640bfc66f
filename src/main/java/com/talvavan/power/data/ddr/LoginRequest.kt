/*
 * Builds a login payload whose defaults are read at construction from build fields, the clock, the
 * default time zone, secure settings and AppStore values. Gson writes each annotated property
 * under its SerializedName key, while Cpu, Ua, Uc and Un keep their own names.
 */
package com.talvavan.power.data.ddr

import com.google.gson.annotations.SerializedName

import android.os.Build
import android.provider.Settings
import store.AppStore
import com.talvavan.power.MyApp
import CynoTix.CountryResolver as CountryConfig
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

/**
 * Every property has a default, so LoginRequest() alone fills the payload. Defaults are evaluated
 * again for each instance, so sdegCtr is the hour (0 to 23) at creation.
 */
data class LoginRequest(
    @SerializedName("SdegLag")
    val sdegLag: String = "",
    @SerializedName("SdegTry")
    val sdegTry: String = CountryConfig.countryCode,
    @SerializedName("SdegAnid")
    val sdegAnid: String = try {
        /**
         * Falls back to an empty string when the lookup returns null or throws.
         */
        Settings.Secure.getString(MyApp.appContext?.contentResolver, Settings.Secure.ANDROID_ID)
            ?: ""
    } catch (e: Exception) {
        ""
    },
    @SerializedName("SdegBbd")
    val sdegBbd: String = try {
        Build.BRAND ?: ""
    } catch (e: Exception) {
        ""
    },
    @SerializedName("SdegCal")
    val sdegCal: String = "google",
    @SerializedName("SdegCtr")
    val sdegCtr: Int = try { Calendar.getInstance().get(Calendar.HOUR_OF_DAY) } catch (e: Exception) { 0 },
    @SerializedName("SdegMbl")
    val sdegMbl: String = try {
        Build.MODEL ?: ""
    } catch (e: Exception) {
        ""
    },
    @SerializedName("SdegObv")
    val sdegObv: String = try { "Android ${Build.VERSION.RELEASE}" } catch (e: Exception) { "" },
    @SerializedName("SdegTtz")
    val sdegTtz: String = try {
        // Short standard-time name of the default zone, or an empty string if the call throws.
        TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) ?: ""
    } catch (e: Exception) { "" },
    val Cpu: String = try { Build.SUPPORTED_ABIS[0]!! } catch (e: Exception) { "" },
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
): Serializable
