/*
 * Waits three seconds on the splash before its next step. One entry fetches user info; the other
 * logs in at once when both stored ids exist, and otherwise fills them in through SplashIdSetup
 * first.
 */
package zalviNex

import androidx.lifecycle.lifecycleScope
import com.talvavan.power.ui.pa.Splash
import store.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashDelayLauncher(private val splash: Splash) {

    suspend fun delayThenFetchUserInfo() {
        // delay suspends without blocking, so cancelling the caller here skips the next step.
        delay(3000)
        splash.fetchUserInfo()
    }

    suspend fun delayThenCheckIds() {
        delay(3000)
        if (AppStore.getString("colorppop_SP_GOOGLE_ID").isNotBlank() && AppStore.getString("colorppop_SP_UUID").isNotBlank()) {
            Splash.requestLogin(splash)
        } else {
            // Missing ids are created off the main thread before logging in.
            splash.lifecycleScope.launch(Dispatchers.IO) { SplashIdSetup(splash).setUp() }
        }
    }
}
