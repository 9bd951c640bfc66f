/*
 * Runnable that sets the minimum-withdrawal label. An empty currency or a zero minimum hides it.
 * Otherwise it shows a fixed message if sdegEwl reaches the minimum, or a filled-in template with
 * currency, minimum and shortfall, and then makes the label visible.
 */
package zalviNex

import store.AppStore
import com.talvavan.power.R
import com.talvavan.power.ui.pa.WithdrawalHome
import util.ViewHelper
import java.util.Locale

class WithdrawalLimitUpdater(val currency: String, val min_amount: Double, val html: WithdrawalHome) : Runnable {
    override fun run() {
        if (currency.isEmpty() || min_amount == 0.0) {
            html.minLimitView?.let { ViewHelper.hide(it) }
            return
        }

        val userData = AppStore.userData()
        // Missing user data counts as 0.0, so any positive minimum takes the shortfall branch.
        val currentEwl = userData?.sdegEwl ?: 0.0
        if (currentEwl >= min_amount) {
            html.minLimitView?.text = html.resources?.getString(R.string.withdraw_min_limit1)
        } else {
            var currencyString = currency

            try {
                currencyString = currencyString.uppercase(Locale.ROOT)
            } catch (e: Exception) {
            }

            // If formatting throws, the text falls back to the bare sdegCrcs symbol.
            val minAmount = try {
                val symbol = AppStore.userData()?.sdegCrcs ?: ""
                symbol + ViewHelper.formatAmount(min_amount)
            } catch (e: Exception) {
                AppStore.userData()?.sdegCrcs ?: ""
            }

            val needAmount = try {
                val symbol = AppStore.userData()?.sdegCrcs ?: ""
                val userEwl = AppStore.userData()?.sdegEwl ?: 0.0
                // Example: a minimum of 50.0 with sdegEwl 20.0 gives the symbol followed by the
                // formatted 30.0.
                symbol + ViewHelper.formatAmount(min_amount.minus(userEwl))

            } catch (e: Exception) {
                AppStore.userData()?.sdegCrcs ?: ""
            }

            // Fills the ZZZ, QQQ and BBB placeholders of the limit message
            html.minLimitView?.text = html.resources?.getString(R.string.withdraw_min_limit2)
                ?.replace("ZZZ", currencyString)
                ?.replace("QQQ", minAmount)
                ?.replace("BBB", needAmount) ?: ""
        }

        html.minLimitView?.let { ViewHelper.show(it) }
    }
}
