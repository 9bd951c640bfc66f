package withdraw

import PrineVik.WithdrawDialogFragment as WithdrawDialog

/**
 * Posted by the withdraw button (WithdrawClickListener 7) once the form is valid: runs the submit,
 * WithdrawClickListener variant 8, on the main thread.
 */
class DialogRunnable(@JvmField val dialog: WithdrawDialog, @JvmField val kind: Int) : Runnable {
    override fun run() {
        dialog.withdrawButton?.let { WithdrawClickListener(dialog, 8).onClick(it) }
    }
}
