package zalviNex

import store.AppStore
import androidx.lifecycle.lifecycleScope
import com.talvavan.power.R
import com.talvavan.power.data.drd.UserDataResponse
import com.talvavan.power.ui.pa.Splash
import CynoTix.AdManager
import CynoTix.MainHandlerHolder
import CynoTix.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tasks.SplashRunnable
import util.ViewHelper

/**
 * Handles the login result for the given Splash screen, reading and updating its retry counter,
 * retry limit and login job directly.
 */
class SplashDataHandler(val splash: Splash) {

    fun handleError(code: Int) {
        // Code 1001 shows the network error at once and does not count as a retry.
        if (1001 == code) {
            Splash.showMessage(splash, splash.resources?.getString(R.string.netError) ?: "")
        } else {
            // Retry the login until the retry limit is reached, then report the network error.
            splash.retryCount++
            if (splash.retryCount < splash.retryLimit) {
                // Example: with retryCount starting at 0 and retryLimit 3, the first two failures
                // relaunch the login on the IO dispatcher and the third shows the message;
                // loginJob is replaced each time.
                splash.loginJob = splash.lifecycleScope.launch(Dispatchers.IO) {
                    splash.talkingDataLogin()
                }
            } else {
                Splash.showMessage(splash, splash.resources?.getString(R.string.netError) ?: "")
            }
        }
    }

    fun saveUserData(response: UserDataResponse) {
        AdManager.initUserId2(AppStore.getString("colorppop_SP_USER_ID"))
        // When sdegUso is null, null is stored instead of JSON.
        AppStore.putString("colorppop_SP_USERADATA", response.sdegUso?.let { it1 -> ViewHelper.toJson(it1) })
        // The current time is used as the register time when the response has none.
        val registerTime = response.sdegUso?.sdegRti ?: System.currentTimeMillis()
        MmkvStore.put(registerTime, "colorppop_SP_USER_REGISTER")
        // If getMainHandler() returns null, nothing is posted.
        MainHandlerHolder.getMainHandler()?.post(
            SplashRunnable(splash, 2))
    }
}
