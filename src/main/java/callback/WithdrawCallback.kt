package callback

import CynoTix.MainHandlerHolder
import PrineVik.DispatchRunnable
import PrineVik.WithdrawDialogFragment
import com.talvavan.power.data.ddr.WithdrawRequest
import com.talvavan.power.data.drd.WithdrawResponse
import withdraw.DispatchTask

/**
 * Result of one withdraw submit, called by callback.ResponseHandler on OkHttp's thread; the
 * dialog is only touched on the main thread.
 */
class WithdrawCallback(@JvmField val request: WithdrawRequest, @JvmField val dialog: WithdrawDialogFragment) {

    /**
     * The order was accepted: the dialog keeps the result for the home (onDismiss) and shows the
     * success view, whose button (given back here) closes the dialog.
     */
    fun onSuccess(response: WithdrawResponse?) {
        MainHandlerHolder.getMainHandler()?.post {
            dialog.withdrawSucceeded = true
            dialog.withdrawButton?.isClickable = true
            dialog.withdrawButton?.isEnabled = true
            DispatchTask(dialog, true, request.channelName, 0).run()
        }
    }

    /** Refused or failed: the server's message is shown and the button given back. */
    fun onError(message: String) {
        MainHandlerHolder.getMainHandler()?.post(DispatchRunnable(dialog, message, dialog.activity, 0))
    }
}
