/*
 * Builds a ShopeePay withdrawal form: an account-number field and a name field with error labels,
 * backed by a single WithdrawRequest that its text watchers fill in. Construction inflates the
 * shared layout, attaches ShopeepayWatcher instances, a letters filter and focus and editor-action
 * handlers, loads prompt strings, then restores the last ShopeePay request from memory or from its
 * own cache key. isValid runs the same ordered name-then-account checks as the GoPay form but
 * posts ShopeepayFocusTask and stores results under ShopeePay-specific AppStore slots. The
 * in-memory and cached copies are written only when validation succeeds, so a rejected entry never
 * replaces the previously saved one.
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
import CynoTix.WithdrawRequestTypeToken3
import withdraw.EditorActionListener as EditorActionHandler
import torsaRex.ShopeepayWatcher as InputWatcher

class ShopeepayWithdrawView(
    context: Context,
    @JvmField val scrollView: ScrollView?,
    @JvmField val titleView: AppCompatTextView?,
    requestId: Int
) : FrameLayout(context), RequestProvider {
    /**
     * Gives out the live request instance, not a snapshot, so its values match whatever the
     * watchers have written.
     */
    override fun getRequest(): WithdrawRequest {
        return request
    }

    @JvmField
    var promptPrefix = ""
    @JvmField
    var invalidPrompt = ""
    @JvmField
    var exampleText = ""

    /**
     * The channel name here differs from the GoPay form's; the rest of the request starts from the
     * WithdrawRequest defaults.
     */
    @JvmField
    val request = WithdrawRequest(sdegMid = requestId, channelName = "Shopeepay")
    // The request the form's text watchers fill in.
    @JvmField
    val withdrawRequest = request

    /**
     * Nullable because findViewById returns null when the inflated layout lacks that id; every use
     * below goes through a safe call.
     */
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

        // Attached before the cached values are set later in init, so restoring text also triggers
        // these watchers; tag 0 is used for the account field and tag 1 for the name field.
        accountNumberInput?.addTextChangedListener(InputWatcher(this, 0))
        nameInput?.addTextChangedListener(InputWatcher(this, 1))

        // Replaces the field's whole filter array with a single letters filter built with tag 5.
        nameInput?.filters = arrayOf<InputFilter>(LettersOnlyInputFilter(5))

        try {
            // Always null at this point, because the property initialiser ran first; it is created
            // before setEditFocus so each field receives it.
            if (editorActionListener == null) {
                editorActionListener = EditorActionHandler(this, 6)
            }
            setEditFocus(accountNumberInput)
            setEditFocus(nameInput)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each lookup is done twice and an empty string is substituted if it comes back null, so
        // the labels built in isValid never contain "null".
        promptPrefix = if (context?.resources?.getString(R.string.please_enter) != null) context?.resources?.getString(
            R.string.please_enter
        ) ?: "" else ""
        invalidPrompt = if (context?.resources?.getString(R.string.please_enter_correct) != null) context?.resources?.getString(
            R.string.please_enter_correct
        ) ?: "" else ""
        exampleText = if (context?.resources?.getString(R.string.example) != null) context?.resources?.getString(
            R.string.example
        ) ?: "" else ""

        // restore last request from in-memory object first, fallback to storage
        val restored = AppStore.lastShopeepayRequest ?: run {
            // This key is separate from the GoPay cache key, so the two forms never restore each
            // other's data; a blank or unparsable value yields null.
            val gson = AppStore.getString("colorppop_SP_WITHDRAW_CACHE_SHOPEE")
            if (gson.isNotBlank()) {
                try {
                    Gson().fromJson<WithdrawRequest>(gson, WithdrawRequestTypeToken3().type)
                } catch (e: Exception) { null }
            } else null
        }
        // the fields are cleared unless the name could be filled in
        restored?.let {
            // When nameInput is null this block evaluates to null, so the clearing branch runs as
            // well and empties the account field again.
            accountNumberInput?.setText(it.sdegRa)
            nameInput?.setText(it.sdegRn)
        } ?: run {
            accountNumberInput?.setText("")
            nameInput?.setText("")
        }
    }

    /**
     * A null field is skipped; exceptions while attaching listeners are printed and swallowed so
     * the constructor keeps going.
     */
    private fun setEditFocus(et: AppCompatEditText?) {
        if (et != null) {
            try {
                // During init this view has no parent yet, so rootView is this view itself and is
                // never null here.
                val v = rootView
                if (v != null) et.onFocusChangeListener = FocusChangeListener(v, this, et, 6)
                editorActionListener?.let { et.setOnEditorActionListener(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Checks stop at the first failure: blank name, then blank account, then non-numeric account,
     * then an account without the 08 prefix. Each failure shows one label and posts
     * ShopeepayFocusTask to the related input with its own tag (0 to 3), so the focus work runs
     * after the current UI pass.
     */
    override fun isValid(): Boolean {
        if (request.sdegRn.isBlank()) {
            val pointText = if (context?.resources?.getString(R.string.title_name) != null) context?.resources?.getString(R.string.title_name)
                ?: "" else ""
            namePointView?.text = "$promptPrefix $pointText"
            nameInput?.post(ShopeepayFocusTask(this, 0))
            namePointView?.let { ViewHelper.show(it) }
            return false
        } else {
            // Hidden once the name is non-blank, regardless of what the account checks decide
            // afterwards.
            namePointView?.let { ViewHelper.hide(it) }
            val pointText = if (context?.resources?.getString(R.string.account_number_phone) != null) context?.resources?.getString(R.string.account_number_phone)
                ?: "" else ""
            if (request.sdegRa.isBlank()) {
                accountNumberPointView?.text = "$promptPrefix $pointText"
                accountNumberInput?.post(ShopeepayFocusTask(this, 1))
                accountNumberPointView?.let { ViewHelper.show(it) }
                return false
            } else if (!ViewHelper.isNumeric(request.sdegRa)) {
                // Built from the invalid prompt, the account title, a line break, the example
                // text, a space and the type-hint string.
                accountNumberPointView?.text = Joiner.concat(invalidPrompt, " ", pointText, "\n", exampleText)
                    .append(" ").append(if (context?.resources?.getString(R.string.ovo_type_account_number_hint) != null) context?.resources?.getString(
                        R.string.ovo_type_account_number_hint
                    ) ?: "" else "").toString()
                accountNumberInput?.post(ShopeepayFocusTask(this, 2))
                accountNumberPointView?.let { ViewHelper.show(it) }
                return false
            } else {
                // For example "0898765432" succeeds, while "628987654" is numeric but falls
                // through to the start-with-08 message.
                if (request.sdegRa.startsWith("08")) {
                    accountNumberPointView?.let { ViewHelper.hide(it) }
                    // The request is stored by reference as both pending and last ShopeePay
                    // request, and serialised under the key the constructor reads back.
                    AppStore.pendingRequest = request
                    AppStore.lastShopeepayRequest = request
                    AppStore.putString("colorppop_SP_WITHDRAW_CACHE_SHOPEE", ViewHelper.toJson(request))
                    return true
                }
                // Reached only when the account is numeric but lacks the 08 prefix, because the
                // success branch above returns early.
                accountNumberPointView?.text = "${if (context?.resources?.getString(R.string.ovo_account_number_start_08) != null) context?.resources?.getString(
                    R.string.ovo_account_number_start_08
                ) ?: "" else ""}\n$exampleText ${if (context?.resources?.getString(R.string.ovo_type_account_number_hint) != null) context?.resources?.getString(
                    R.string.ovo_type_account_number_hint
                ) ?: "" else ""}"
                accountNumberInput?.post(ShopeepayFocusTask(this, 3))
                accountNumberPointView?.let { ViewHelper.show(it) }
                return false
            }
        }
    }
}
