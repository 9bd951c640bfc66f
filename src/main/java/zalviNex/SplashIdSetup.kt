/*
 * Stores any missing advertising id and random UUID in AppStore, then asks the splash to log in.
 */
package zalviNex

import com.talvavan.power.ui.pa.Splash
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import store.AppStore
import java.util.UUID

class SplashIdSetup(private val splash: Splash) {

    /**
     * getAdvertisingIdInfo blocks, so this must run off the main thread. A failure or null id
     * stores an empty string, which the next check still treats as blank.
     */
    fun setUp() {
        if (AppStore.getString("colorppop_SP_GOOGLE_ID").isBlank()) {
            AppStore.putString("colorppop_SP_GOOGLE_ID", try {
                AdvertisingIdClient.getAdvertisingIdInfo(splash.application).id ?: ""
            } catch (ignored: Exception) {
                ""
            })
        }
        if (AppStore.getString("colorppop_SP_UUID").isBlank()) {
            AppStore.putString("colorppop_SP_UUID", UUID.randomUUID().toString())
        }
        Splash.requestLogin(splash)
    }
}
