package callback

import androidx.lifecycle.lifecycleScope
import com.talvavan.power.ui.pa.Splash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The net-error dialog's retry: starts the Splash's attempts afresh (a new retry count, then the
 * login or the info request again).
 */
class Callback_Native(private val splash: Splash) {
    fun retry() {
        splash.retryCount = 0
        splash.loginJob = splash.lifecycleScope.launch(Dispatchers.IO) {
            splash.talkingDataLogin()
        }
    }
}
