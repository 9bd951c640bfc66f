package core

import android.app.Activity
import com.talvavan.power.R
import util.ViewHelper

/**
 * Posted by playAd when no ad is shown: tells the user why. Code 2: the ad SDK is still starting;
 * any other code: no ad is available now.
 */
class AdCallbackRunnable(@JvmField val activity: Activity?, @JvmField val code: Int) : Runnable {
    override fun run() {
        val act = activity ?: return
        if (act.isFinishing) return
        val text = act.getString(if (code == 2) R.string.ad_sdk_not_ready else R.string.ad_not_available)
        ViewHelper.showMessage(text, act, code)
    }
}
