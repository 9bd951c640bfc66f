package CynoTix

import CynoTix.AdEntity
import CynoTix.AdManager
import CynoTix.DeferredTask
import PrineVik.WithdrawDialogFragment
import com.talvavan.power.ui.pa.WithdrawalHome
import store.AppStore
import com.talvavan.power.data.drd.RevenueResponse
import util.ViewHelper
import velroren.ApiClient

/**
 * The app's ad-flow helper: loads of the ad slots and the answers of V1/Cheque. [kind] tags the
 * caller (5: a V1/Cheque report).
 */
class AdFlow(@JvmField val kind: Int) {

    companion object {
        /** Loads [entity] again when [reload], else preloads it (DeferredTask), once the SDKs can run. */
        @JvmStatic
        fun loadAd(entity: AdEntity, reload: Boolean) {
            AdManager.checkSdkInitialized2(DeferredTask(entity, reload))
        }

        /** V1/Cheque answer: keeps the reward and the user's new balances, then answers the game. */
        @JvmStatic
        fun onChequeAnswer(response: RevenueResponse?) {
            AdManager.rewardBalance = response?.sdegPrc ?: 0.0
            response?.sdegUso?.let { AppStore.putString("colorppop_SP_USERADATA", ViewHelper.toJson(it)) }
            AdManager.sendGameCallback(0)
        }

        /**
         * The withdraw dialog the game opens (ColorPowerPop.playWithdrawInfo, playWithdrawInfoTask):
         * not bound to the home (no refresh on dismiss), [taskId] the game's task (-1: none), [cash]
         * the amount shown. The dialog does not use [callbackName].
         */
        @JvmStatic
        fun gameWithdrawDialog(callbackName: String, taskId: Int, cash: Double): WithdrawDialogFragment {
            WithdrawDialogFragment.mustPass = false
            WithdrawDialogFragment.pendingTaskCount = taskId
            WithdrawDialogFragment.balanceAmount = cash
            WithdrawDialogFragment.zoneCode = ""
            WithdrawDialogFragment.homeInstance = null
            return WithdrawDialogFragment()
        }

        /**
         * The withdraw dialog of WithdrawalHome's withdraw button: [channelName] selected first,
         * [balance] shown, [zoneCode] sent with the request (SdegTra), [home] told on dismiss.
         */
        @JvmStatic
        fun homeWithdrawDialog(channelId: String, channelName: String, balance: Double, mustPass: Boolean, taskId: Int,
                      zoneCode: String, home: WithdrawalHome): WithdrawDialogFragment {
            WithdrawDialogFragment.selectedChannelId = channelId
            WithdrawDialogFragment.selectedChannel = channelName
            WithdrawDialogFragment.balanceAmount = balance
            WithdrawDialogFragment.mustPass = mustPass
            WithdrawDialogFragment.pendingTaskCount = taskId
            WithdrawDialogFragment.zoneCode = zoneCode
            WithdrawDialogFragment.homeInstance = home
            return WithdrawDialogFragment()
        }

        /** V1/Cheque failed: the game gets errCode 1. */
        @JvmStatic
        fun onChequeFailed(message: String) {
            ViewHelper.log("V1/Cheque failed: $message", ApiClient.TAG)
            AdManager.sendGameCallback(1)
        }
    }
}
