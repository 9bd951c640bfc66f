/*
 * Builds an OVO withdrawal form as a FrameLayout with a phone input and a name input, each given
 * an OvoTextWatcher, and exposes one WithdrawRequest through RequestProvider. The constructor
 * inflates the layout and wires the watchers, a letters-only name filter and the focus and editor
 * listeners. It then refills the inputs from the last saved request. isValid reads only the
 * request's fields and shows a single hint for the first problem. On success it stores the request
 * in AppStore, both in memory and as JSON, which the next form restores.
 */
package torsaRex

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
import CynoTix.WithdrawRequestToken
import util.ViewHelper
import withdraw.EditorActionListener as EditorActionHandler
import torsaRex.FocusChangeListener as EditFocusListener
import torsaRex.PhoneInputWatcher as OvoTextWatcher

class OvoRequestView(
    context: Context,
    val scrollView: ScrollView?,
    val statusView: AppCompatTextView?,
    requestType: Int,
) : FrameLayout(context), RequestProvider {

    @JvmField
    val phoneInput: AppCompatEditText?
    val phonePointView: AppCompatTextView?

    @JvmField
    val nameInput: AppCompatEditText?
    val namePointView: AppCompatTextView?

    var requiredMessage: String = ""

    var invalidMessage: String = ""

    var exampleText: String = ""

    var editorActionHandler: EditorActionHandler? = null

    /**
     * Built once per form with channelName "ovo" and the given requestType; getRequest and
     * withdrawRequest both return this same object.
     */
    @JvmField
    val request = WithdrawRequest(
        sdegMid = requestType,
        channelName = "ovo"
    )
    // The request the form's text watchers fill in.
    @JvmField
    val withdrawRequest = request

    override fun getRequest(): WithdrawRequest = request

    init {
        val view = View.inflate(context, R.layout.layout_id, this)

        phoneInput = view.findViewById(R.id.accountNumberEnterET)
        phonePointView = view.findViewById(R.id.accountNumberPointTV)

        nameInput = view.findViewById(R.id.nameEnterET)
        namePointView = view.findViewById(R.id.namePointTV)

        // The watchers are attached before the cached values are set below, so the restored text
        // passes through them like typed text.
        phoneInput?.addTextChangedListener(OvoTextWatcher(this, 0))

        nameInput?.addTextChangedListener(OvoTextWatcher(this, 1))

        // Assigning the array replaces any filters the layout set on this input.
        nameInput?.filters = arrayOf(LettersOnlyInputFilter(2))

        try {
            // The handler must exist before setEditFocus runs, because setEditFocus attaches it
            // only when it is non-null.
            if (editorActionHandler == null) {
                editorActionHandler = EditorActionHandler(this, 2)
            }
            setEditFocus(phoneInput)

            setEditFocus(nameInput)
        } catch (error: Exception) {
            error.printStackTrace()
        }

        requiredMessage = context.resources.getString(R.string.please_enter) ?: ""
        invalidMessage = context.resources.getString(R.string.please_enter_correct) ?: ""
        exampleText = context.resources.getString(R.string.example) ?: ""

        // The in-memory copy wins; otherwise the JSON saved by isValid is parsed, and a blank
        // string or a parse error leaves lastR null.
        val lastR = AppStore.lastOvoRequest
            ?: AppStore.getString("colorppop_SP_WITHDRAW_CACHE_OVO").takeIf { it.isNotBlank() }?.let { raw ->
                try {
                    Gson().fromJson<WithdrawRequest>(
                        raw,
                        WithdrawRequestToken().type
                    )
                } catch (error: Exception) {
                    null
                }
            }
        lastR?.let {
            phoneInput?.setText(it.sdegRa)
            nameInput?.setText(it.sdegRn)
        } ?: run {
            // No cached request was restored, so the fields start empty
            phoneInput?.setText("")
            nameInput?.setText("")
        }
    }

    private fun setEditFocus(editView: AppCompatEditText?) {
        editView?.let {
            try {
                // Called only from the constructor, before the form has a parent, so rootView is
                // the form itself.
                rootView?.let { root ->
                    it.onFocusChangeListener = EditFocusListener(root, this, it, 2)
                }
                editorActionHandler?.let { actionHandler ->
                    it.setOnEditorActionListener(actionHandler)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    /**
     * Here the name is checked before the phone. The first failure returns false and posts a
     * OvoFocusTask coded 0 to 3 by cause.
     */
    override fun isValid(): Boolean {
        // The check reads request.sdegRn rather than the input's text, so a name made only of
        // spaces counts as blank and fails with code 0.
        if (request.sdegRn.isBlank()) {
            val nameHint = context?.resources?.getString(R.string.title_name) ?: ""
            namePointView?.text = "$requiredMessage $nameHint"
            nameInput?.post(
                OvoFocusTask(
                    this,
                    0
                )
            )
            namePointView?.let { ViewHelper.show(it) }
            return false
        } else {
            namePointView?.let { ViewHelper.hide(it) }
        }

        // Fetched once and reused by both the required message and the non-numeric message.
        val accountNumberHint = context?.resources?.getString(R.string.account_number_phone) ?: ""
        if (request.sdegRa.isBlank()) {
            phonePointView?.text = "$requiredMessage $accountNumberHint"
            phoneInput?.post(
                OvoFocusTask(
                    this,
                    1
                )
            )
            phonePointView?.let { ViewHelper.show(it) }
            return false
        } else {
            // A non-blank number must pass isNumeric and then start with "08". If it passes
            // that check, "0812…" is accepted while "62812…" gets the start-with-08 message.
            if (!ViewHelper.isNumeric(request.sdegRa)) {
                // The message puts the invalid prefix and the hint on one line and the example
                // format on the next; code 2 marks this cause.
                phonePointView?.text = "$invalidMessage $accountNumberHint\n$exampleText ${context?.resources?.getString(R.string.ovo_type_account_number_hint) ?: ""}"
                phoneInput?.post(
                    OvoFocusTask(
                        this,
                        2
                    )
                )
                phonePointView?.let { ViewHelper.show(it) }
                return false
            }

            if (request.sdegRa.startsWith("08")) {
                phonePointView?.let { ViewHelper.hide(it) }

                // All three writes happen only here, after every check passes; the key matches the
                // one the constructor reads.
                AppStore.pendingRequest = request
                AppStore.lastOvoRequest = request
                AppStore.putString("colorppop_SP_WITHDRAW_CACHE_OVO", ViewHelper.toJson(request))

                return true
            }
            // Reached by a numeric value that does not start with "08", such as "62812"; the
            // start-08 text replaces the generic invalid prefix, and the task gets code 3.
            phonePointView?.text = "${context?.resources?.getString(R.string.ovo_account_number_start_08) ?: ""}\n$exampleText ${context?.resources?.getString(R.string.ovo_type_account_number_hint) ?: ""}"
            phoneInput?.post(
                OvoFocusTask(
                    this,
                    3
                )
            )
            phonePointView?.let { ViewHelper.show(it) }
            return false
        }
    }
}
