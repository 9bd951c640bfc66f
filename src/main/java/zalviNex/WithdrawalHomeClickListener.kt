/*
 * The listener keeps a WithdrawalHome screen and a fixed action code, and each click branches on
 * that code. The codes close the screen, show a lazily cached FAQ dialog, or post runnables to the
 * main handler. The default code runs two checks in order before a withdrawal: the stored balance
 * from AppStore.userData against selectedMultiplier, then the stored count against requiredCount.
 * Only when both pass does it build the withdraw dialog, store it in home.withdrawDialog and show
 * it.
 */
package zalviNex

import store.AppStore
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.talvavan.power.R
import com.talvavan.power.ui.pa.WithdrawalHome
import CynoTix.AdFlow
import dialog.FaqDialog
import zalviNex.HomeUpdateRunnable as RetryRunnable
import uiactions.NavigateRunnable as ActionRunnable
import util.ViewHelper
import CynoTix.MainHandlerHolder
import java.util.Locale

/**
 * Click listener for the WithdrawalHome screen.
 *
 * Action codes:
 * * 0 → close the screen.
 * * 1 → open the FAQ dialog.
 * * 2 → post runnables 1 on the main handler; hides the action icon if that fails.
 * * 3 → hide the feedback dot and post action 0 on the main handler.
 * * other → withdraw.
 */
class WithdrawalHomeClickListener(
    @JvmField val home: WithdrawalHome,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                home.finish()
            }

            1 -> {
                if (home.dialog == null) {
                    home.dialog = FaqDialog(0)
                }
                val dialog = home.dialog
                if (dialog != null) {
                    dialog.show(home.fragmentManager?.beginTransaction(), "FaqDialog")
                }
            }

            2 -> {
                // The try covers only getting the handler and posting the retry runnable; the
                // navigation post below runs either way.
                try {
                    val handler = MainHandlerHolder.getMainHandler()
                    handler?.post(RetryRunnable(home, 1))
                } catch (ep: Exception) {
                    // A failed post hides the animated icon, if present, instead of leaving it
                    // visible.
                    val actionIcon: AppCompatImageView? = home.animImage
                    if (actionIcon != null) {
                        ViewHelper.hide(actionIcon)
                    }
                }

                val handler = MainHandlerHolder.getMainHandler()
                handler?.post(ActionRunnable(home, 1))
            }

            3 -> {
                val feedbackDot = home.feedbackDot
                if (feedbackDot != null) {
                    ViewHelper.hide(feedbackDot)
                }

                val handler1 = MainHandlerHolder.getMainHandler()
                handler1?.post(ActionRunnable(home, 0))
            }

            else -> {
                // Balance below the minimum: show the limit message
                var balance1 = 0.0
                val userData = AppStore.userData()
                if (userData != null && userData.sdegEwl != null) {
                    balance1 = userData.sdegEwl!!
                }
                // A null selectedMultiplier counts as 0.0, so a 0.0 balance passes (0.0 < 0.0 is
                // false); balance 3.5 against 10.0 shows the limit message.
                if (balance1 < (home.selectedMultiplier ?: 0.0)) {
                    val res = home.resources
                    // Three placeholders are filled: the channel upper-cased, the multiplier, and
                    // the shortfall, multiplier minus freshly read balance, e.g. 10.0 - 3.5 = 6.5
                    // before formatAmount.
                    val minAmountMsg: String? = res?.getString(R.string.withdraw_min_limit2)
                        ?.replace("ZZZ", (home.selectedChannel ?: "").uppercase(Locale.ROOT))
                        ?.replace("QQQ", (home.selectedMultiplier ?: 0.0).toString())
                        ?.replace("BBB", ViewHelper.formatAmount(((home.selectedMultiplier ?: 0.0) - (AppStore.userData()?.sdegEwl ?: 0.0))))

                    ViewHelper.showMessage(minAmountMsg, home, 4)
                } else {

                    // A missing count defaults to 1; with requiredCount 3 the message below is
                    // shown, but only when pendingMessage is not blank, otherwise the check is
                    // skipped.
                    var balance2 = 1
                    val userData2 = AppStore.userData()
                    if (userData2 != null && userData2.sdegRts != null) {
                        balance2 = userData2.sdegRts!!
                    }
                    if (balance2 < home.requiredCount && !home.pendingMessage.isBlank()) {
                        ViewHelper.showMessage(home.pendingMessage, home, 4)
                    } else {
                        val dialog = AdFlow.homeWithdrawDialog(
                            "",
                            home.selectedChannel ?: "",
                            AppStore.userData()?.sdegEwl ?: 0.0,
                            true,
                            -1,
                            home.rateText,
                            home
                        )

                        // The dialog is kept on the screen before showing so the screen holds a
                        // reference to it.
                        home.withdrawDialog = dialog
                        dialog.show(home.fragmentManager?.beginTransaction(), "WithdrawalDialog")
                    }
                }
            }
        }
    }
}
