/*
 * Handles clicks in the withdraw dialog, choosing one fixed behaviour from the integer variant
 * given at construction. The channel variants (1–4 and 9–13) check one entry of the shared
 * WithdrawDialog.withdrawRecords list, switch the channel icons, show a message and record the
 * chosen channel in static dialog state. Variant 7 takes a request from the first child of
 * dialogFrame, keeps it in AppStore.pendingRequest and posts a DialogRunnable. Variant 8 reads
 * that kept request, fills in fields and sends it asynchronously through ApiRequests. Variants 0
 * and 5, and any value not listed, dismiss the dialog, and 6 opens a fixed page in a browser.
 */
package withdraw

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import store.AppStore
import android.view.View
import androidx.core.view.get
import PrineVik.WithdrawDialogFragment as WithdrawDialog
import velroren.ApiClient as ApiRequests
import util.ViewHelper
import CynoTix.MainHandlerHolder
import callback.ResponseHandler
import callback.WithdrawCallback
import torsaRex.RequestProvider

/**
 * Both dialog and variant are set once and never reassigned, so every click on one instance takes
 * the same branch of onClick. Several instances can share one dialog, and their effects meet in
 * the static fields of WithdrawDialog and AppStore.
 */
class WithdrawClickListener(val dialog: WithdrawDialog, val variant: Int) : View.OnClickListener {

    /**
     * The clicked view v is never read. The outcome depends only on variant, on the dialog's view
     * fields and on shared static state, so the same click can act differently after that state
     * changes.
     */
    override fun onClick(v: View) {
        // Record index by variant: 1, 4 and 10 read records[1]; 2 and 11 read records[2]; 3, 9 and
        // 13 read records[0]; 12 reads records[3]. Indexing past the end of withdrawRecords
        // throws, so the list must hold that many entries before such a click.
        when (variant) {
            0 -> {
                val data = WithdrawDialog.withdrawRecords
                // dismissAllowingStateLoss dismisses even after the host has saved its state,
                // where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                val records = WithdrawDialog.withdrawRecords
                if (WithdrawDialog.mustPass) {
                    // A true result from validate blocks the choice: the return comes before any
                    // icon, message or selectedChannel change, so the dialog keeps what it showed
                    // before. A null amount is passed as 0.0 and a null name as "".
                    if (dialog.validate(records[1].sdegMlt ?: 0.0, records[1].sdegMe ?: "")) return
                } else {
                    // Without mustPass, validation runs only when an account exists, its sdegCty
                    // is non-null, and sdegCty.equals("ID", true) is false. A null account or
                    // country skips validation entirely.
                    val account = AppStore.userData()
                    if (account != null) {
                        val country = account.sdegCty
                        if (country != null && !country.equals("ID", true)) {
                            if (dialog.validate(records[1].sdegMlt ?: 0.0, records[1].sdegMe ?: "")) return
                        }
                    }
                }
                // Each icon field may be null, and a null icon is skipped without error. Variant 1
                // shows only channel22Icon among the three icons it touches. It leaves
                // channel12Icon as it is, which is what separates it from variant 10.
                val c1 = dialog.channel11Icon
                if (c1 != null) {
                    ViewHelper.hide(c1)
                }
                val c2 = dialog.channel22Icon
                if (c2 != null) {
                    ViewHelper.show(c2)
                }
                val c3 = dialog.channel21Icon
                if (c3 != null) {
                    ViewHelper.hide(c3)
                }
                // The message and the stored channel use the same name, so what the user sees
                // matches selectedChannel.
                WithdrawDialog.showMessage(dialog, records[1].sdegMe ?: "")
                // selectedChannel keeps the channel of the most recent successful selection. A blocked
                // validation leaves the previous value in place.
                WithdrawDialog.selectedChannel = records[1].sdegMe ?: ""
            }

            2 -> {
                val records = WithdrawDialog.withdrawRecords
                if (WithdrawDialog.mustPass) {
                    // Variant 2 follows the same check, then shows channel21Icon and hides
                    // channel11Icon and channel22Icon, leaving channel12Icon unchanged.
                    if (dialog.validate(records[2].sdegMlt ?: 0.0, records[2].sdegMe ?: "")) return
                } else {
                    val account = AppStore.userData()
                    if (account != null) {
                        val country = account.sdegCty
                        if (country != null && !country.equals("ID", true)) {
                            if (dialog.validate(records[2].sdegMlt ?: 0.0, records[2].sdegMe ?: "")) return
                        }
                    }
                }
                val c1 = dialog.channel11Icon
                if (c1 != null) {
                    ViewHelper.hide(c1)
                }
                val c2 = dialog.channel22Icon
                if (c2 != null) {
                    ViewHelper.hide(c2)
                }
                val c3 = dialog.channel21Icon
                if (c3 != null) {
                    ViewHelper.show(c3)
                }
                WithdrawDialog.showMessage(dialog, records[2].sdegMe ?: "")
                WithdrawDialog.selectedChannel = records[2].sdegMe ?: ""
            }

            // Unlike variants 9 and 13, this variant leaves channel21Icon and channel12Icon as they are.
            3 -> {
                val records = WithdrawDialog.withdrawRecords
                if (WithdrawDialog.mustPass) {
                    // Variant 3 works on records[0] and shows channel11Icon while hiding
                    // channel22Icon.
                    if (dialog.validate(records[0].sdegMlt ?: 0.0, records[0].sdegMe ?: "")) return
                } else {
                    val account = AppStore.userData()
                    if (account != null) {
                        val country = account.sdegCty
                        if (country != null && !country.equals("ID", true)) {
                            if (dialog.validate(records[0].sdegMlt ?: 0.0, records[0].sdegMe ?: "")) return
                        }
                    }
                }
                val c1 = dialog.channel11Icon
                if (c1 != null) {
                    ViewHelper.show(c1)
                }
                val c2 = dialog.channel22Icon
                if (c2 != null) {
                    ViewHelper.hide(c2)
                }
                WithdrawDialog.showMessage(dialog, records[0].sdegMe ?: "")
                WithdrawDialog.selectedChannel = records[0].sdegMe ?: ""
            }

            // Same as variant 1, except that channel21Icon is left untouched; only channel11Icon
            // and channel22Icon change.
            4 -> {
                val records = WithdrawDialog.withdrawRecords
                if (WithdrawDialog.mustPass) {
                    if (dialog.validate(records[1].sdegMlt ?: 0.0, records[1].sdegMe ?: "")) return
                } else {
                    val account = AppStore.userData()
                    if (account != null) {
                        val country = account.sdegCty
                        if (country != null && !country.equals("ID", true)) {
                            if (dialog.validate(records[1].sdegMlt ?: 0.0, records[1].sdegMe ?: "")) return
                        }
                    }
                }
                val c1 = dialog.channel11Icon
                if (c1 != null) {
                    ViewHelper.hide(c1)
                }
                val c2 = dialog.channel22Icon
                if (c2 != null) {
                    ViewHelper.show(c2)
                }
                WithdrawDialog.showMessage(dialog, records[1].sdegMe ?: "")
                WithdrawDialog.selectedChannel = records[1].sdegMe ?: ""
            }

            5 -> {
                val data = WithdrawDialog.withdrawRecords
                // Same as variant 0: the dialog is dismissed whatever the shared state is.
                dialog.dismissAllowingStateLoss()
            }

            6 -> {
                val data = WithdrawDialog.withdrawRecords
                // URL_REDIRECT is a fixed constant, so the browser target never depends on user
                // input or records.
                val uri: Uri = Uri.parse(URL_REDIRECT)
                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                var resolvedActivity: ComponentName? = null
                // dialog.activity is null when the fragment is not attached. Then no resolution is
                // tried and resolvedActivity stays null.
                val context: Context? = dialog.activity
                if (context != null) {
                    val packageManager: PackageManager? = context.packageManager
                    if (packageManager != null) {
                        // resolveActivity returns null when no installed app handles ACTION_VIEW
                        // for this Uri.
                        resolvedActivity = browserIntent.resolveActivity(packageManager)
                    }
                }
                if (resolvedActivity != null) {
                    // Starting only after a successful resolve avoids the
                    // ActivityNotFoundException that startActivity throws when no handler exists.
                    dialog.startActivity(browserIntent)
                } else {
                    // When no handler is found, or there is no activity, touchText is hidden if
                    // present and no page opens.
                    val tvBrowserError = dialog.touchText
                    if (tvBrowserError != null) {
                        ViewHelper.hide(tvBrowserError)
                    }
                }
            }

            7 -> {
                val fl = dialog.dialogFrame
                // A null frame counts as 0 children. An empty or missing frame dismisses the
                // dialog instead of sending anything.
                if ((fl?.childCount ?: 0) > 0) {
                    val fl1 = dialog.dialogFrame
                    val view1: View?
                    var view: View? = null
                    if (fl1 != null) {
                        // The get operator from androidx.core reads child 0. The count check above
                        // makes sure that index exists.
                        view = fl1[0]
                    }
                    view1 = view
                    var provider: RequestProvider? = null
                    // Only a first child that implements RequestProvider can supply a request. Any
                    // other view makes this branch do nothing, and the dialog stays open.
                    if (view1 is RequestProvider) {
                        provider = view1
                    }
                    // If isValid() returns false, nothing is stored or posted, so a later variant
                    // 8 click finds whatever pendingRequest held before.
                    if (provider != null && provider.isValid()) {
                        // The request is stored in AppStore.pendingRequest before DialogRunnable is
                        // posted, because variant 8 reads it from there. If getMainHandler()
                        // returns null, the request is stored but nothing is posted.
                        AppStore.pendingRequest = provider.request
                        MainHandlerHolder.getMainHandler()?.post(DialogRunnable(dialog, 1))
                    }
                } else {
                    dialog.dismissAllowingStateLoss()
                }
            }

            8 -> {
                // The button is disabled before the null check on pendingRequest, so an early
                // return still leaves it unclickable and disabled.
                val btn = dialog.withdrawButton
                if (btn != null) {
                    btn.isClickable = false
                }
                val btn1 = dialog.withdrawButton
                if (btn1 != null) {
                    btn1.isEnabled = false
                }
                // Variant 8 writes into the kept request object itself, so the fields set below
                // remain on AppStore.pendingRequest after the call.
                val request = AppStore.pendingRequest ?: return
                // sdegMn is "task_" plus the count only when a task is pending and mustPass is
                // false, otherwise "". Example: count 3 and mustPass false give "task_3"; count 3
                // and mustPass true give "".
                request.sdegMn = if (WithdrawDialog.pendingTaskCount > 0 && !WithdrawDialog.mustPass) "task_" + WithdrawDialog.pendingTaskCount else ""
                request.sdegTra = WithdrawDialog.zoneCode
                val defaultValue = ApiRequests.TAG
                // The V2 endpoint is used when a task is pending or the pass is not required
                val useExtendedApi = WithdrawDialog.pendingTaskCount > 0 || !WithdrawDialog.mustPass
                // WithdrawCallback gets both the request and the dialog, so the response can be
                // tied to what was sent and can update this dialog.
                val callback = WithdrawCallback(request, dialog)
                val apiEndpoint = if (useExtendedApi) "https://api.app-backend.example/Elimination/Game/V1/PayChequeV2" else "https://api.app-backend.example/Elimination/Game/V1/PayCheque"
                // The request is turned into JSON, wrapped in a signed request for the chosen
                // endpoint and enqueued. OkHttp's enqueue runs the call off the calling thread, so
                // onClick returns before any response arrives.
                ApiRequests.httpClient.newCall(ApiRequests.buildSignedRequest(apiEndpoint, ViewHelper.toJson(request))).enqueue(ResponseHandler(14, apiEndpoint, callback))
            }

            9 -> {
                val records = WithdrawDialog.withdrawRecords
                if (WithdrawDialog.mustPass) {
                    // Variant 9 uses records[0], shows channel11Icon and hides the other three
                    // icons, channel12Icon included.
                    if (dialog.validate(records[0].sdegMlt ?: 0.0, records[0].sdegMe ?: "")) return
                } else {
                    val account = AppStore.userData()
                    if (account != null) {
                        val country = account.sdegCty
                        if (country != null && !country.equals("ID", true)) {
                            if (dialog.validate(records[0].sdegMlt ?: 0.0, records[0].sdegMe ?: "")) return
                        }
                    }
                }
                val c1 = dialog.channel11Icon
                if (c1 != null) {
                    ViewHelper.show(c1)
                }
                val c2 = dialog.channel22Icon
                if (c2 != null) {
                    ViewHelper.hide(c2)
                }
                val c3 = dialog.channel21Icon
                if (c3 != null) {
                    ViewHelper.hide(c3)
                }
                val c4 = dialog.channel12Icon
                if (c4 != null) {
                    ViewHelper.hide(c4)
                }
                WithdrawDialog.showMessage(dialog, records[0].sdegMe ?: "")
                WithdrawDialog.selectedChannel = records[0].sdegMe ?: ""
            }

            // Same as variant 1, except that channel12Icon is also hidden.
            10 -> {
                val records = WithdrawDialog.withdrawRecords
                if (WithdrawDialog.mustPass) {
                    if (dialog.validate(records[1].sdegMlt ?: 0.0, records[1].sdegMe ?: "")) return
                } else {
                    val account = AppStore.userData()
                    if (account != null) {
                        val country = account.sdegCty
                        if (country != null && !country.equals("ID", true)) {
                            if (dialog.validate(records[1].sdegMlt ?: 0.0, records[1].sdegMe ?: "")) return
                        }
                    }
                }
                val c1 = dialog.channel11Icon
                if (c1 != null) {
                    ViewHelper.hide(c1)
                }
                val c2 = dialog.channel22Icon
                if (c2 != null) {
                    ViewHelper.show(c2)
                }
                val c3 = dialog.channel21Icon
                if (c3 != null) {
                    ViewHelper.hide(c3)
                }
                val c4 = dialog.channel12Icon
                if (c4 != null) {
                    ViewHelper.hide(c4)
                }
                WithdrawDialog.showMessage(dialog, records[1].sdegMe ?: "")
                WithdrawDialog.selectedChannel = records[1].sdegMe ?: ""
            }

            11 -> {
                // Variant 11 uses records[2], shows channel21Icon and hides the other three icons.
                // It matches variant 2 but also hides channel12Icon.
                val records = WithdrawDialog.withdrawRecords
                if (WithdrawDialog.mustPass) {
                    if (dialog.validate(records[2].sdegMlt ?: 0.0, records[2].sdegMe ?: "")) return
                } else {
                    val account = AppStore.userData()
                    if (account != null) {
                        val country = account.sdegCty
                        if (country != null && !country.equals("ID", true)) {
                            if (dialog.validate(records[2].sdegMlt ?: 0.0, records[2].sdegMe ?: "")) return
                        }
                    }
                }
                val c1 = dialog.channel11Icon
                if (c1 != null) {
                    ViewHelper.hide(c1)
                }
                val c2 = dialog.channel22Icon
                if (c2 != null) {
                    ViewHelper.hide(c2)
                }
                val c3 = dialog.channel21Icon
                if (c3 != null) {
                    ViewHelper.show(c3)
                }
                val c4 = dialog.channel12Icon
                if (c4 != null) {
                    ViewHelper.hide(c4)
                }
                WithdrawDialog.showMessage(dialog, records[2].sdegMe ?: "")
                WithdrawDialog.selectedChannel = records[2].sdegMe ?: ""
            }

            // This is the only variant that reads records[3] and shows channel12Icon, while hiding
            // the other three boxes.
            12 -> {
                val records = WithdrawDialog.withdrawRecords
                if (WithdrawDialog.mustPass) {
                    // records[3] must exist for this variant, so withdrawRecords needs at least
                    // four entries before this click.
                    if (dialog.validate(records[3].sdegMlt ?: 0.0, records[3].sdegMe ?: "")) return
                } else {
                    val account = AppStore.userData()
                    if (account != null) {
                        val country = account.sdegCty
                        if (country != null && !country.equals("ID", true)) {
                            if (dialog.validate(records[3].sdegMlt ?: 0.0, records[3].sdegMe ?: "")) return
                        }
                    }
                }
                val c1 = dialog.channel11Icon
                if (c1 != null) {
                    ViewHelper.hide(c1)
                }
                val c2 = dialog.channel22Icon
                if (c2 != null) {
                    ViewHelper.hide(c2)
                }
                val c3 = dialog.channel21Icon
                if (c3 != null) {
                    ViewHelper.hide(c3)
                }
                val c4 = dialog.channel12Icon
                if (c4 != null) {
                    ViewHelper.show(c4)
                }
                WithdrawDialog.showMessage(dialog, records[3].sdegMe ?: "")
                WithdrawDialog.selectedChannel = records[3].sdegMe ?: ""
            }

            // Same as variant 9, except that channel12Icon is left as it is; it matches variant 3
            // but also hides channel21Icon.
            13 -> {
                val records = WithdrawDialog.withdrawRecords
                if (WithdrawDialog.mustPass) {
                    if (dialog.validate(records[0].sdegMlt ?: 0.0, records[0].sdegMe ?: "")) return
                } else {
                    val account = AppStore.userData()
                    if (account != null) {
                        val country = account.sdegCty
                        if (country != null && !country.equals("ID", true)) {
                            if (dialog.validate(records[0].sdegMlt ?: 0.0, records[0].sdegMe ?: "")) return
                        }
                    }
                }
                val c1 = dialog.channel11Icon
                if (c1 != null) {
                    ViewHelper.show(c1)
                }
                val c2 = dialog.channel22Icon
                if (c2 != null) {
                    ViewHelper.hide(c2)
                }
                val c3 = dialog.channel21Icon
                if (c3 != null) {
                    ViewHelper.hide(c3)
                }
                WithdrawDialog.showMessage(dialog, records[0].sdegMe ?: "")
                WithdrawDialog.selectedChannel = records[0].sdegMe ?: ""
            }

            else -> {
                // Any variant not matched above, negative values included, only dismisses the
                // dialog.
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Variant 6 alone reads this constant. It is the only page the browser intent can open.
         */
        private const val URL_REDIRECT: String = "https://pagseguro.uol.com.br/"
    }
}
