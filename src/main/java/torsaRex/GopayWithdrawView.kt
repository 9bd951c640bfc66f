/*
 * Builds a ShopeePay-style sibling's counterpart for GoPay: a withdrawal form with an
 * account-number field and a name field, each with an error label, backed by one WithdrawRequest
 * that the fields' text watchers fill in. Construction inflates the layout, wires watchers, a
 * letters filter, focus and editor-action handlers, loads prompt strings, then restores the last
 * request from memory or from AppStore's JSON cache into the fields. isValid checks the name first
 * and then the account number, showing one label and posting a focus task on failure. Only a
 * request that passes every check is published to AppStore and written back to the cache, so the
 * next form reopens with it.
 */
package torsaRex

import android.content.Context
import store.AppStore
import android.text.InputFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import util.Joiner
import com.talvavan.power.R
import com.talvavan.power.data.ddr.WithdrawRequest
import com.google.gson.Gson
import util.ViewHelper
import CynoTix.WithdrawRequestTypeToken2
import withdraw.EditorActionListener as EditorActionHandler

class GopayWithdrawView(
    context: Context,
    @JvmField val scrollView: ScrollView?,
    @JvmField val titleView: AppCompatTextView?,
    requestId: Int
) : FrameLayout(context), RequestProvider {
    /**
     * Returns the shared request object itself rather than a copy, so callers see whatever has
     * been written into it so far.
     */
    override fun getRequest(): WithdrawRequest {
        return request
    }

    /**
     * Starts empty and is loaded from resources in init; isValid reads these three texts to build
     * its error labels.
     */
    @JvmField
    var promptPrefix = ""
    @JvmField
    var invalidPrompt = ""
    @JvmField
    var exampleText = ""

    /**
     * Gets the id passed to the constructor and a fixed channel name; every other property keeps
     * the WithdrawRequest defaults until something writes to it.
     */
    @JvmField
    val request = WithdrawRequest(sdegMid = requestId, channelName = "gopay")
    // The request the form's text watchers fill in.
    @JvmField
    val withdrawRequest = request

    // ui
    @JvmField
    val accountNumberInput: AppCompatEditText?
    @JvmField
    val accountNumberPointView: AppCompatTextView?
    @JvmField
    val nameInput: AppCompatEditText?
    @JvmField
    val namePointView: AppCompatTextView?

    @JvmField
    var editorActionListener: EditorActionHandler? = null

    init {
        val root = View.inflate(context, R.layout.layout_id, this)
        accountNumberInput = root.findViewById(R.id.accountNumberEnterET)
        accountNumberPointView = root.findViewById(R.id.accountNumberPointTV)
        nameInput = root.findViewById(R.id.nameEnterET)
        namePointView = root.findViewById(R.id.namePointTV)

        // Watchers are attached before the saved values are restored at the end of init, so those
        // setText calls also pass through them; each watcher gets this form and its own tag, 0 for
        // the account field and 1 for the name field.
        accountNumberInput?.addTextChangedListener(TrimFieldWatcher(this, 0))
        nameInput?.addTextChangedListener(TrimFieldWatcher(this, 1))

        // Assigning the array replaces any filters the layout set on the field, leaving only this
        // one.
        nameInput?.filters = arrayOf<InputFilter>(LettersOnlyInputFilter(1))

        try {
            // The property was initialised to null just above, so this check always passes here;
            // the handler must exist before setEditFocus, which attaches it to each field.
            if (editorActionListener == null) {
                editorActionListener = EditorActionHandler(this, 1)
            }
            setEditFocus(accountNumberInput)
            setEditFocus(nameInput)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The safe calls fall back to an empty string, so a prompt is never null when isValid
        // concatenates it.
        promptPrefix = context?.resources?.getString(R.string.please_enter) ?: ""
        invalidPrompt = context?.resources?.getString(R.string.please_enter_correct) ?: ""
        exampleText = context?.resources?.getString(R.string.example) ?: ""

        // restore last request from in-memory object first, fallback to storage
        val restored = AppStore.lastGopayRequest ?: run {
            // Read only when no in-memory request exists; a blank value skips parsing, and
            // malformed JSON is caught and turned into null, which leads to empty fields.
            val gson = AppStore.getString("colorppop_SP_WITHDRAW_CACHE_GOPAY")
            if (gson.isNotBlank()) {
                try {
                    Gson().fromJson<WithdrawRequest>(gson, WithdrawRequestTypeToken2().type)
                } catch (e: Exception) { null }
            } else null
        }
        // the fields are cleared unless the name could be filled in
        restored?.let {
            // The let block's value is that of its last call, nameInput?.setText, so when
            // nameInput is null the block yields null and the clearing branch also runs, blanking
            // the account field just filled.
            accountNumberInput?.setText(it.sdegRa)
            nameInput?.setText(it.sdegRn)
        } ?: run {
            accountNumberInput?.setText("")
            nameInput?.setText("")
        }
    }

    /**
     * Does nothing for a null field; any exception while wiring is printed and ignored, so one
     * field's failure does not stop construction.
     */
    private fun setEditFocus(et: AppCompatEditText?) {
        if (et != null) {
            try {
                // Called from init, before this view is added to a parent, so rootView resolves to
                // this view itself.
                val v = rootView
                if (v != null) et.onFocusChangeListener = FocusChangeListener(v, this, et, 1)

                editorActionListener?.let {
                    et.setOnEditorActionListener(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops at the first failure, in this order: blank name, blank account, non-numeric account,
     * account not starting with 08. Each failure sets and shows its label, then posts
     * GopayFocusTask with a distinct tag to the matching input, so that task runs after the
     * current UI pass.
     */
    override fun isValid(): Boolean {
        if (request.sdegRn.isBlank()) {
            val pointText = if (context?.resources?.getString(R.string.title_name) != null) context?.resources?.getString(R.string.title_name)
                ?: "" else ""
            namePointView?.text = "$promptPrefix $pointText"
            nameInput?.post(GopayFocusTask(this, 3))
            namePointView?.let { ViewHelper.show(it) }
            return false
        } else {
            // The name label is hidden as soon as the name passes, even if an account check fails
            // next.
            namePointView?.let { ViewHelper.hide(it) }
            val pointText = if (context?.resources?.getString(R.string.account_number_phone) != null) context?.resources?.getString(R.string.account_number_phone)
                ?: "" else ""
            if (request.sdegRa.isBlank()) {
                accountNumberPointView?.text = "$promptPrefix $pointText"
                accountNumberInput?.post(GopayFocusTask(this, 0))
                accountNumberPointView?.let { ViewHelper.show(it) }
                return false
            } else if (!ViewHelper.isNumeric(request.sdegRa)) {
                // The label joins the invalid prompt, the field title, a line break, the example
                // text and the type-hint string.
                accountNumberPointView?.text = Joiner.concat(invalidPrompt, " ", pointText, "\n", exampleText)
                    .append(" ").append(if (context?.resources?.getString(R.string.ovo_type_account_number_hint) != null) context?.resources?.getString(
                        R.string.ovo_type_account_number_hint
                    ) ?: "" else "").toString()
                accountNumberInput?.post(GopayFocusTask(this, 1))
                accountNumberPointView?.let { ViewHelper.show(it) }
                return false
            } else {
                // For example "081234567" passes, while the numeric "6281234567" fails here and
                // gets the start-with-08 label.
                if (request.sdegRa.startsWith("08")) {
                    accountNumberPointView?.let { ViewHelper.hide(it) }
                    // The same request object becomes both the pending and the last GoPay request,
                    // and its JSON goes under the key the constructor reads, so a later form
                    // restores these values.
                    AppStore.pendingRequest = request
                    AppStore.lastGopayRequest = request
                    AppStore.putString("colorppop_SP_WITHDRAW_CACHE_GOPAY", ViewHelper.toJson(request))
                    return true
                } else {
                    accountNumberPointView?.text = "${if (context?.resources?.getString(R.string.ovo_account_number_start_08) != null) context?.resources?.getString(
                        R.string.ovo_account_number_start_08
                    ) ?: "" else ""}\n$exampleText ${if (context?.resources?.getString(R.string.ovo_type_account_number_hint) != null) context?.resources?.getString(
                        R.string.ovo_type_account_number_hint
                    ) ?: "" else ""}"
                    accountNumberInput?.post(GopayFocusTask(this, 2))
                    accountNumberPointView?.let { ViewHelper.show(it) }
                    return false
                }
            }
        }
    }
}
