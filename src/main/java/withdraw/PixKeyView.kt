/*
 * Builds a PIX withdrawal form inside a FrameLayout: the user picks one of four key types, enters
 * the key, a name and a CPF number, and these are gathered into one WithdrawRequest. The key type
 * is kept in request.sdegPb as "e", "c", "p" or "b", restored at start from
 * AppStore.cachedPixRequest() and later changed through selectType, which also resets the key
 * field and its hint. Text watchers, focus listeners and the editor-action listener built in init
 * receive this view, so they can reach its fields and request. isValid checks the fields in a
 * fixed order, shows the first error it meets and, only when every check passes, stores the
 * request in AppStore and saves it as JSON.
 */
package withdraw

import android.content.Context
import store.AppStore
import android.text.InputFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.talvavan.power.R
import com.talvavan.power.data.ddr.WithdrawRequest

import torsaRex.ChoiceClickListener
import util.ViewHelper
import CynoTix.DocumentValidator as CpfValidator
import torsaRex.RequestProvider
import torsaRex.LettersOnlyInputFilter
import torsaRex.FocusChangeListener
import torsaRex.PixFocusTask
import withdraw.RequestTextWatcher as EditTextWatcher

/**
 * scrollView and titleText are stored as public fields for callers, and requestCode is copied into
 * request.sdegMid.
 */
class PixKeyView(context: Context, @JvmField val scrollView: ScrollView?, @JvmField val titleText: AppCompatTextView?, requestCode: Int) : FrameLayout(context), RequestProvider {

    /**
     * Holds the type radios in the order email, CPF, phone, evb, filled in init; selectType walks
     * it to set the checked state of each one.
     */
    @JvmField
    val typeButtons = ArrayList<RadioButton?>()
    /**
     * The three message fields are filled from string resources in init and joined with field
     * titles to build the error text in isValid; each stays empty if the context has no resources.
     */
    @JvmField
    var requiredMessage = ""
    @JvmField
    var invalidMessage = ""
    @JvmField
    var exampleText = ""
    // Request.
    @JvmField
    val request = WithdrawRequest(
        sdegMid = requestCode,
        sdegPb = "e",
        channelName = "pix"
    )

    /**
     * The radios and the field/error pairs are found by id once in init; findViewById gives null
     * for a missing id, so every use goes through a safe call.
     */
    @JvmField
    val emailRadio: RadioButton?
    @JvmField
    val cpfRadio: RadioButton?
    @JvmField
    val phoneRadio: RadioButton?
    @JvmField
    val evpRadio: RadioButton?

    @JvmField
    val accountEdit: AppCompatEditText?
    @JvmField
    val accountError: AppCompatTextView?

    @JvmField
    val nameEdit: AppCompatEditText?
    @JvmField
    val nameError: AppCompatTextView?

    @JvmField
    val cpfEdit: AppCompatEditText?
    @JvmField
    val cpfError: AppCompatTextView?

    @JvmField
    var editorActionListener: EditorActionListener? = null

    init {
        // Inflating with this as the parent attaches the layout to this FrameLayout, so the
        // lookups below search its own children.
        val view = View.inflate(context, R.layout.layout_pix, this)

        emailRadio = view.findViewById(R.id.pixTypeEmail)
        cpfRadio = view.findViewById(R.id.pixTypeCpf)
        phoneRadio = view.findViewById(R.id.pixTypePhone)
        evpRadio = view.findViewById(R.id.pixTypeEvb)

        accountEdit = view.findViewById(R.id.accountNumberEnterET)
        accountError = view.findViewById(R.id.accountNumberPointTV)

        nameEdit = view.findViewById(R.id.nameEnterET)
        nameError = view.findViewById(R.id.namePointTV)

        cpfEdit = view.findViewById(R.id.cpfEnterET)
        cpfError = view.findViewById(R.id.cpfPointTV)

        typeButtons.add(emailRadio)
        typeButtons.add(cpfRadio)
        typeButtons.add(phoneRadio)
        typeButtons.add(evpRadio)

        // The cached request decides the starting key type; without one the type falls back to
        // "e", the same default request starts with.
        val itemSelected = AppStore.cachedPixRequest()

        val view_sdegPb = itemSelected?.sdegPb ?: "e"

        setAccountEnterHint(view_sdegPb)

        // Keeps request in step with the hint, so isValid checks the same type the user sees.
        request.sdegPb = view_sdegPb

        accountEdit?.addTextChangedListener(EditTextWatcher(this, 0))

        // Each type radio gets its own ChoiceClickListener holding this view and that button.
        typeButtons.forEach {
            it?.setOnClickListener(ChoiceClickListener(5, this, it))
        }

        nameEdit?.addTextChangedListener(EditTextWatcher(this, 2))

        // Replaces any input filters the name field already had with this single filter.
        nameEdit?.filters = arrayOf<InputFilter>(LettersOnlyInputFilter(4))

        cpfEdit?.addTextChangedListener(EditTextWatcher(this, 1))

        // Any exception while wiring listeners is printed and construction goes on, which can
        // leave the fields without those listeners.
        try {
            // editorActionListener is still null during construction, so this always creates it.
            // It must come before setEditFocus, which skips a null listener.
            if (editorActionListener == null) {
                editorActionListener = EditorActionListener(
                    this,
                    5
                )
            }

            setEditFocus(accountEdit)
            setEditFocus(nameEdit)
            setEditFocus(cpfEdit)
        } catch (error: Exception) {
            error.printStackTrace()
        }
        // Messages.
        requiredMessage = this.context?.resources?.getString(R.string.please_enter) ?: ""

        invalidMessage = this.context?.resources?.getString(R.string.please_enter_correct) ?: ""

        exampleText = this.context?.resources?.getString(R.string.example) ?: ""
        // Values.
        val savedRequest = AppStore.cachedPixRequest()

        // All radios are cleared first, so the block below leaves at most one checked.
        typeButtons.forEach {
            it?.isChecked = false
        }

        // Restores the saved type, key, name and CPF. Any type other than "e", "c" or "p" selects
        // the evb radio. setText here also fires the text watchers added above.
        savedRequest?.let { item ->
            val hint = when {
                ViewHelper.matches("e", item.sdegPb) -> {
                    emailRadio?.isChecked = true

                    this.context?.resources?.getString(R.string.pix_type_email_hint) ?: ""
                }
                ViewHelper.matches("c", item.sdegPb) -> {
                    cpfRadio?.isChecked = true

                    this.context?.resources?.getString(R.string.pix_type_cpf_hint) ?: ""
                }
                ViewHelper.matches("p", item.sdegPb) -> {
                    phoneRadio?.isChecked = true

                    this.context?.resources?.getString(R.string.pix_type_phone_hint) ?: ""
                }
                else -> {
                    evpRadio?.isChecked = true

                    this.context?.resources?.getString(R.string.pix_type_evb_hint) ?: ""
                }
            }

            accountEdit?.hint = hint

            accountEdit?.setText(item.sdegRe)

            nameEdit?.setText(item.sdegRn)

            cpfEdit?.setText(item.sdegCp)
        } ?: run {
            // No saved request (or no CPF field): start on the e-mail type with empty fields.
            emailRadio?.isChecked = true

            accountEdit?.hint = this.context?.resources?.getString(R.string.pix_type_email_hint) ?: ""

            accountEdit?.setText("")

            nameEdit?.setText("")

            cpfEdit?.setText("")
        }
    }

    /**
     * Maps a type code to the key hint: "e" email, "c" CPF, "p" phone, and any other value the evb
     * hint, so "b" or "x" both give the evb hint.
     */
    private fun setAccountEnterHint(
        sdegPb: String
    ) {
        accountEdit?.hint = context?.resources?.getString(
            when {
                ViewHelper.matches("e", sdegPb) -> {
                    R.string.pix_type_email_hint
                }
                ViewHelper.matches("c", sdegPb) -> {
                    R.string.pix_type_cpf_hint
                }
                ViewHelper.matches("p", sdegPb) -> {
                    R.string.pix_type_phone_hint
                }
                else -> {
                    R.string.pix_type_evb_hint
                }
            }
        )
    }

    /**
     * Attaches a FocusChangeListener bound to the root view, plus the shared editorActionListener,
     * to one field. A null field is skipped, and errors are printed rather than thrown.
     */
    private fun setEditFocus(
        editText: AppCompatEditText?
    ) {
        editText?.let { view ->
            try {
                rootView?.let {
                    view.onFocusChangeListener = FocusChangeListener(
                        it,
                        this, view,
                        5
                    )
                }

                editorActionListener?.let {
                    view.setOnEditorActionListener(it)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }
    // Override functions
    override fun isValid(): Boolean {
        // Picks the display title of the current key type for the error text, with the same
        // fallback to evb as the hint.
        val view_sdegPb = context?.resources?.getString(
            when {
                ViewHelper.matches("e", request.sdegPb) -> {
                    R.string.pix_type_email_title
                }
                ViewHelper.matches("c", request.sdegPb) -> {
                    R.string.pix_type_cpf_title
                }
                ViewHelper.matches("p", request.sdegPb) -> {
                    R.string.pix_type_phone_title
                }
                else -> {
                    R.string.pix_type_evb_title
                }
            }
        ) ?: ""

        // Checks stop at the first failure. Each failing branch sets its error text, posts a
        // PixFocusTask with its own code so it runs after the current event, and returns false.
        if (request.sdegRe.isBlank()) {
            accountError?.text = requiredMessage + " " + view_sdegPb

            accountEdit?.post(PixFocusTask(this, 0))

            accountError?.let { ViewHelper.show(it) }

            return false
        }

        // The "b" key type has no format check.
        if (
            "b" != request.sdegPb &&
            (
                (
                    "e" == request.sdegPb &&
                    !ViewHelper.isValidEmail(request.sdegRe)
                ) ||
                (
                    "c" == request.sdegPb &&
                    !CpfValidator.isValidDocument(request.sdegRe)
                ) ||
                (
                    "p" == request.sdegPb &&
                    !ViewHelper.isNumeric(request.sdegRe)
                )
            )
        ) {
            // For example, type "c" with a key that CpfValidator rejects shows invalidMessage and
            // the CPF title, then a line break, then exampleText and the field's current hint.
            // Types other than "e", "c" and "p" never reach this branch.
            accountError?.text = invalidMessage + " " + view_sdegPb + "\n" + exampleText + " " + (accountEdit?.hint ?: "")

            accountEdit?.post(PixFocusTask(this, 1))

            accountError?.let { ViewHelper.show(it) }

            return false
        }

        // The key passed both checks, so its error is hidden before the later fields are checked.
        // Errors on later fields stay as they were until their own check runs.
        accountError?.let { ViewHelper.hide(it) }

        if (request.sdegRn.isBlank()) {
            nameError?.text = requiredMessage + " " + (context?.resources?.getString(R.string.title_name) ?: "")

            nameEdit?.post(PixFocusTask(this, 4))

            nameError?.let { ViewHelper.show(it) }

            return false
        }

        nameError?.let { ViewHelper.hide(it) }

        // The CPF field is checked twice, first for blank and then by CpfValidator, and each check
        // posts its own focus code.
        if (request.sdegCp.isBlank()) {
            cpfError?.let { ViewHelper.show(it) }

            cpfError?.text = requiredMessage + " " + context?.resources?.getString(R.string.pix_type_cpf_title)

            cpfEdit?.post(PixFocusTask(this, 2))

            return false
        }

        if (!CpfValidator.isValidDocument(request.sdegCp)) {
            cpfError?.text = invalidMessage + " " + context?.resources?.getString(R.string.pix_type_cpf_title) + "\n" + exampleText + " " + context?.resources?.getString(R.string.pix_type_cpf_hint)

            cpfEdit?.post(PixFocusTask(this, 3))

            cpfError?.let { ViewHelper.show(it) }

            return false
        }

        cpfError?.let { ViewHelper.hide(it) }

        // Only a fully valid request gets here. The same object is assigned to both pendingRequest
        // and lastPixRequest, so later edits to request show through both.
        AppStore.pendingRequest = request

        AppStore.lastPixRequest = request

        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_PIX", ViewHelper.toJson(request))

        return true
    }

    /**
     * Returns the live request object that the form edits, not a snapshot.
     */
    override fun getRequest(): WithdrawRequest {
        return request
    }

    companion object {
        @JvmStatic
        fun selectType(pixView: PixKeyView, radioButton: RadioButton?) {
            pixView.accountEdit?.setText("")

            pixView.accountError?.let { ViewHelper.hide(it) }

            pixView.typeButtons.forEach {
                // Only the given radio stays checked; passing null unchecks them all.
                it?.isChecked = it == radioButton
            }

            // Email maps to "e", CPF to "c" and phone to "p"; the evb radio, null or any other
            // button all give "b".
            pixView.request.sdegPb = when (radioButton) {
                pixView.emailRadio -> {
                    "e"
                }

                pixView.cpfRadio -> {
                    "c"
                }

                pixView.phoneRadio -> {
                    "p"
                }

                else -> {
                    "b"
                }
            }

            // "b" falls to the else branch of setAccountEnterHint, so the evb radio gets the evb
            // hint.
            pixView.setAccountEnterHint(pixView.request.sdegPb)
        }
    }
}
