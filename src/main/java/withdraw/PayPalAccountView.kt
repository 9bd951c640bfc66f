/*
 * Shows a PayPal withdrawal form with one account field, refills it from an earlier entry, and
 * checks it when asked. Construction inflates the layout, wires text, focus and editor-action
 * listeners to the input, loads the prompt strings, and then fills the field from the in-memory or
 * stored cached request. isValid reads the account from the single WithdrawRequest held by this
 * view. It shows an error line under the field when the account is blank or not an email. On
 * success it hands the request to AppStore and stores it as JSON under the same key that
 * restoreCachedRequest reads, while getRequest returns that same object.
 */
package withdraw

import android.content.Context
import store.AppStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.talvavan.power.R
import com.talvavan.power.data.ddr.WithdrawRequest
import com.google.gson.Gson
import CynoTix.WithdrawRequestTypeToken
import util.ViewHelper
import zalviNex.InputTextWatcher
import torsaRex.RequestProvider
import withdraw.EditorActionListener as AccountEditorActionListener
import torsaRex.FocusChangeListener as AccountFocusListener
import torsaRex.PayPalFocusTask

class PayPalAccountView(
    context: Context,
    val scrollView: ScrollView?,
    val titleView: AppCompatTextView?,
    price: Int
) :
    FrameLayout(context), RequestProvider {
    @JvmField
    val accountInput: AppCompatEditText?
    val accountPointView: AppCompatTextView?
    var promptAccount = ""
    var promptInvalid = ""
    var promptExample = ""
    var editorActionListener: AccountEditorActionListener? = null
    /**
     * One request object lives as long as the view; it is built from the constructor price with
     * channel "paypal", isValid checks its sdegRa, and getRequest returns this same instance.
     */
    val withdrawRequest: WithdrawRequest = WithdrawRequest(
        price, channelName = "paypal"
    )

    init {
        val view = View.inflate(context, R.layout.layout_paypal, this)!!
        accountInput = view.findViewById(R.id.accountNumberEnterET)
        accountPointView = view.findViewById(R.id.accountNumberPointTV)
        accountInput?.addTextChangedListener(InputTextWatcher(this, 1))
        try {
            // The property initializer leaves this null, so the listener is always created here,
            // and it has to exist before setEditFocus, which attaches it only when it is non-null.
            if (editorActionListener == null) {
                editorActionListener = AccountEditorActionListener(this, 4)
            }
            setEditFocus(accountInput)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        promptAccount = this.context?.resources?.getString(R.string.please_enter) ?: ""
        promptInvalid = this.context?.resources?.getString(R.string.please_enter_correct) ?: ""
        promptExample = this.context?.resources?.getString(R.string.example) ?: ""
        // Runs last, so the prompt strings are already loaded when the field is filled.
        restoreCachedRequest()
    }

    // Falls back to the persisted PayPal request when none is held in memory.
    private fun restoreCachedRequest() {
        var cached: WithdrawRequest? = AppStore.lastPaypalRequest
        if (cached == null) {
            val sdegRa = AppStore.getString("colorppop_SP_WITHDRAW_CACHE_PAYPAL")
            if (sdegRa.isNotBlank()) {
                try {
                    // Malformed JSON is caught and treated as no cache, which leaves the field
                    // empty below.
                    cached = Gson().fromJson<WithdrawRequest>(sdegRa, WithdrawRequestTypeToken().type)
                } catch (e: Exception) {
                    cached = null
                }
            }
        }
        if (cached == null) {
            accountInput?.setText("")
            return
        }
        accountInput?.setText(cached.sdegRa)
    }

    private fun setEditFocus(editText: AppCompatEditText?) {
        try {
            if (editText != null) {
                // The focus listener is attached only when a root view is available; any exception
                // while wiring is printed and ignored.
                val rootView = getRootView()
                if (rootView != null) {
                    editText.onFocusChangeListener =
                        AccountFocusListener(rootView, this, editText, 4)
                }
                val editorActionListener = editorActionListener
                if (editorActionListener != null) {
                    editText.setOnEditorActionListener(editorActionListener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isValid(): Boolean {
        val string = context?.resources?.getString(R.string.email_address) ?: ""
        // Whitespace-only input counts as blank; the message then reads promptAccount, a space,
        // and the email-address label.
        if (withdrawRequest.sdegRa.isBlank()) {
            accountPointView?.setText(
                StringBuilder()
                    .append(promptAccount)
                    .append(" ")
                    .append(string)
            )
            accountInput?.post(PayPalFocusTask(this, 0))
            accountPointView?.let { ViewHelper.show(it) }
            return false
        } else {
            if (ViewHelper.isValidEmail(withdrawRequest.sdegRa)) {
                accountPointView?.let { ViewHelper.hide(it) }
                // The request is kept in memory and also saved as JSON under the key
                // restoreCachedRequest reads, so a later view starts with this account.
                AppStore.pendingRequest = withdrawRequest
                AppStore.lastPaypalRequest = withdrawRequest
                AppStore.putString("colorppop_SP_WITHDRAW_CACHE_PAYPAL", ViewHelper.toJson(withdrawRequest))
                return true
            }
            // For a bad format a second line is added: promptExample, a space, then the input's
            // hint as a sample.
            accountPointView?.setText(
                StringBuilder()
                    .append(promptInvalid)
                    .append(" ")
                    .append(string)
                    .append("\n")
                    .append(promptExample)
                    .append(" ")
                    .append(accountInput?.hint ?: "")
                    .toString()
            )
            // Uses the same display path as the blank case, but the posted focus task gets 1
            // instead of 0.
            accountInput?.post(PayPalFocusTask(this, 1))
            accountPointView?.let { ViewHelper.show(it) }
            return false
        }
    }

    override fun getRequest(): WithdrawRequest {
        return withdrawRequest
    }
}
