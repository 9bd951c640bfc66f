package network

import android.app.AlertDialog
import callback.Callback_Native
import com.talvavan.power.R
import com.talvavan.power.ui.pa.Splash

/**
 * Tells the user that the Splash's server calls failed.
 */
object OkhttpManager {
    /**
     * Shows [msg] in a dialog over [splash] that the user cannot dismiss by tapping outside. With
     * [retry] the dialog has a retry button, which closes it and runs [callback].
     */
    @JvmStatic
    fun checker(msg: String?, splash: Splash, retry: Boolean, callback: Callback_Native) {
        val builder = AlertDialog.Builder(splash)
            .setMessage(msg)
            .setCancelable(false)
        if (retry) {
            builder.setPositiveButton(R.string.netRetry) { dialog, _ ->
                dialog.dismiss()
                callback.retry()
            }
        }
        builder.show()
    }
}
