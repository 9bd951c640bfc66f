/*
 * Builds a PagBank withdrawal form with account, name and CPF inputs, each given a
 * PagBankTextWatcher, and exposes one WithdrawRequest through RequestProvider. The constructor
 * inflates layout_pagbank and wires the watchers, a letters-only name filter and the focus and
 * editor listeners. It then refills the inputs from the last saved request. isValid checks the
 * request's account as an email, then the name, then the CPF with CpfValidation, showing one hint
 * for the first problem. On full success it stores the request in AppStore, in memory and as JSON,
 * for the next form to restore.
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
import CynoTix.DocumentValidator as CpfValidation
import CynoTix.WithdrawRequestType as PagBankRequestToken
import util.ViewHelper
import withdraw.EditorActionListener as EditorActionHandler
import torsaRex.FocusChangeListener as EditFocusListener
import torsaRex.CpfWatcher as PagBankTextWatcher

class PagBankRequestView(
    context: Context,
    val scrollView: ScrollView?,
    val statusView: AppCompatTextView?,
    requestType: Int,
) : FrameLayout(context), RequestProvider {

    @JvmField
    val accountNumberInput: AppCompatEditText?
    val accountNumberPointView: AppCompatTextView?

    @JvmField
    val nameInput: AppCompatEditText?
    val namePointView: AppCompatTextView?

    @JvmField
    val cpfInput: AppCompatEditText?
    val cpfHint: AppCompatTextView?

    var requiredMessage: String = ""

    var invalidMessage: String = ""

    var exampleText: String = ""

    var editorActionHandler: EditorActionHandler? = null

    /**
     * Created once per view with channelName "pagbank". isValid reads the field values from this
     * object, not from the edit texts.
     */
    @JvmField
    val request = WithdrawRequest(
        sdegMid = requestType,
        channelName = "pagbank"
    )
    // The request the form's text watchers fill in.
    @JvmField
    val withdrawRequest = request

    override fun getRequest(): WithdrawRequest = request

    init {
        val view = View.inflate(context, R.layout.layout_pagbank, this)

        accountNumberInput = view.findViewById(R.id.accountNumberEnterET)
        accountNumberPointView = view.findViewById(R.id.accountNumberPointTV)

        nameInput = view.findViewById(R.id.nameEnterET)
        namePointView = view.findViewById(R.id.namePointTV)

        // cpfHint is the CPF field's message view, not a hint string.
        cpfInput = view.findViewById(R.id.cpfEnterET)
        cpfHint = view.findViewById(R.id.cpfPointTV)

        // Watcher codes do not follow layout order: account is 0, CPF is 1 and name is 2.
        accountNumberInput?.addTextChangedListener(
            PagBankTextWatcher(
                this,
                0
            )
        )
        nameInput?.addTextChangedListener(PagBankTextWatcher(this, 2))

        // This replaces any filters from the layout; the filter's mode argument does not change
        // which characters pass.
        nameInput?.filters = arrayOf(LettersOnlyInputFilter(3))

        cpfInput?.addTextChangedListener(PagBankTextWatcher(this, 1))

        try {
            // Created before setEditFocus, which attaches the handler only when it is non-null;
            // this form passes code 3, where the OVO form passes 2.
            if (editorActionHandler == null) {
                editorActionHandler = EditorActionHandler(this, 3)
            }
            setEditFocus(accountNumberInput)

            setEditFocus(nameInput)

            setEditFocus(cpfInput)
        } catch (error: Exception) {
            error.printStackTrace()
        }

        requiredMessage = context.resources.getString(R.string.please_enter) ?: ""
        invalidMessage = context.resources.getString(R.string.please_enter_correct) ?: ""
        exampleText = context.resources.getString(R.string.example) ?: ""

        // Prefers the in-memory lastPagBankRequest; otherwise it parses the JSON that isValid
        // saved under the same key, and a blank string or a parse error gives null.
        val lastR = AppStore.lastPagBankRequest
            ?: AppStore.getString("colorppop_SP_WITHDRAW_CACHE_PAG_BANK").takeIf { it.isNotBlank() }?.let { raw ->
                try {
                    Gson().fromJson<WithdrawRequest>(
                        raw,
                        PagBankRequestToken().type
                    )
                } catch (error: Exception) {
                    null
                }
            }
        lastR?.let {
            // Setting text after the watchers are attached lets the restored sdegRe, sdegRn and
            // sdegCp values pass through them like typed text.
            accountNumberInput?.setText(it.sdegRe)
            nameInput?.setText(it.sdegRn)
            cpfInput?.setText(it.sdegCp)
        } ?: run {
            // No cached request was restored, so the fields start empty
            accountNumberInput?.setText("")
            nameInput?.setText("")
            cpfInput?.setText("")
        }
    }

    private fun setEditFocus(editView: AppCompatEditText?) {
        editView?.let {
            try {
                // Called only from the constructor, before the form has a parent, so rootView is
                // the form itself.
                rootView?.let { root ->
                    it.onFocusChangeListener = EditFocusListener(root, this, it, 3)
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
     * Checks the account, then the name, then the CPF, and stops at the first failure, so only one
     * hint is visible at a time. Each failure posts a PagBankFocusTask with its own code (3, 4, 2, 0,
     * 1).
     */
    override fun isValid(): Boolean {
        // The account field expects an email, so its label comes from account_number_email.
        val accountNumberHint =
            context?.resources?.getString(R.string.account_number_email) ?: ""
        // Keeps the input's hint for the example line, and stays empty if the input or its hint is
        // null.
        var accountNumberError: CharSequence = ""
        if (request.sdegRe.isBlank()) {
            accountNumberPointView?.text = "$requiredMessage $accountNumberHint"
            accountNumberInput?.post(
                PagBankFocusTask(
                    this,
                    3
                )
            )
            accountNumberPointView?.let { ViewHelper.show(it) }
            return false
        } else {
            // A non-blank value that fails isValidEmail shows the invalid message, using the
            // input's own hint as the example.
            if (!ViewHelper.isValidEmail(request.sdegRe)) {
                accountNumberError = accountNumberInput?.hint ?: accountNumberError
                accountNumberPointView?.text =
                    "$invalidMessage $accountNumberHint\n$exampleText $accountNumberError"
                accountNumberInput?.post(
                    PagBankFocusTask(
                        this,
                        4
                    )
                )
                accountNumberPointView?.let { ViewHelper.show(it) }
                return false
            } else {
                accountNumberPointView?.let { ViewHelper.hide(it) }
            }
        }

        // Reached only after the account passes, so accountNumberError is still empty and the name
        // hint's fallback adds no text.
        if (request.sdegRn.isBlank()) {
            val nameHint =
                context?.resources?.getString(R.string.title_name) ?: accountNumberError
            namePointView?.text = "$requiredMessage $nameHint"
            nameInput?.post(
                PagBankFocusTask(
                    this,
                    2
                )
            )
            namePointView?.let { ViewHelper.show(it) }
            return false
        } else {
            namePointView?.let { ViewHelper.hide(it) }
        }

        // A blank CPF returns before validation and, unlike the other branches, shows the hint
        // before setting its text.
        if (request.sdegCp.isBlank()) {
            cpfHint?.let { ViewHelper.show(it) }
            cpfHint?.text = "$requiredMessage ${context?.resources?.getString(R.string.pix_type_cpf_title)}"
            cpfInput?.post(
                PagBankFocusTask(
                    this,
                    0
                )
            )
            return false
        }

        // Only a CPF that passes isValidDocument reaches the save step. Every earlier return leaves the
        // caches untouched.
        val isValid = CpfValidation.isValidDocument(request.sdegCp)

        // Saves the request as pending and as the last PagBank request, and persists it as JSON
        // under the key the constructor reads back.
        if (isValid) {
            cpfHint?.let { ViewHelper.hide(it) }

            AppStore.pendingRequest = request
            AppStore.lastPagBankRequest = request
            AppStore.putString("colorppop_SP_WITHDRAW_CACHE_PAG_BANK", ViewHelper.toJson(request))

            return true
        }

        // For an invalid CPF, the invalid prefix and CPF title go on the first line and the format
        // hint from pix_type_cpf_hint goes on the second.
        cpfHint?.text = "$invalidMessage ${context?.resources?.getString(R.string.pix_type_cpf_title)}\n$exampleText ${context?.resources?.getString(R.string.pix_type_cpf_hint)}"

        cpfInput?.post(
            PagBankFocusTask(
                this,
                1
            )
        )
        cpfHint?.let { ViewHelper.show(it) }
        return false
    }
}
