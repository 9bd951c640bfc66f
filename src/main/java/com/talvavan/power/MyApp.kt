package com.talvavan.power

import CynoTix.AdTaskRunnable
import CynoTix.CountryResolver
import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The application: keeps the context for the whole app and sets up once, at process start, the
 * stored values (MMKV), the device country and the ad SDKs.
 */
class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        appContext = this
        MMKV.initialize(this)
        CountryResolver.resolveCountryCode()
        // Starts the ad and attribution SDKs (AdManager.initAds, once the application is up).
        AdTaskRunnable(1).run()
    }

    companion object {
        /** The application, for Java callers. */
        @JvmField
        var context: MyApp? = null

        /** The application context, for Kotlin callers. */
        @JvmField
        var appContext: Context? = null
    }
}
