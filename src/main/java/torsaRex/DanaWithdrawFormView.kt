/*
 * A withdrawal form for the "dana" channel. It inflates a layout with an account number field and
 * a name field, and it holds one WithdrawRequest that it returns through RequestProvider.
 * Construction attaches text watchers, a letters-only filter on the name field, and focus and
 * editor-action handlers. It then loads the localized message prefixes and prefills the fields
 * from the last cached request. isValid checks the request's name and account number and shows a
 * tip on the first failure; on success it stores the request in AppStore.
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
import com.talvavan.power.R
import com.talvavan.power.data.ddr.WithdrawRequest
import com.google.gson.Gson
import CynoTix.WithdrawRequestListType
import util.ViewHelper
import withdraw.EditorActionListener as EditorActionHandler
import torsaRex.FocusChangeListener as FocusChangeHandler

class DanaWithdrawFormView(context: Context, val scrollView: ScrollView?, val messageView: AppCompatTextView?, id: Int) : FrameLayout(context), RequestProvider {
    @JvmField
    val withdrawRequest: WithdrawRequest = WithdrawRequest(id, channelName = "dana")
    @JvmField
    val accountNumberInput: AppCompatEditText?
    val accountNumberTip: AppCompatTextView?
    @JvmField
    val nameInput: AppCompatEditText?
    val nameTip: AppCompatTextView?
    var editorActionListener: EditorActionHandler? = null
    /**
     * These three stay empty until init reads them from resources, and they fall back to "" if
     * resources are unavailable.
     */
    var pleaseEnterText: String = ""
    var invalidAccountText: String = ""
    var exampleText: String = ""
    override fun getRequest(): WithdrawRequest {
        return withdrawRequest
    }
    init {
        val view = View.inflate(context, R.layout.layout_id, this)!!
        accountNumberInput = view.findViewById(R.id.accountNumberEnterET)
        accountNumberTip = view.findViewById(R.id.accountNumberPointTV)
        nameInput = view.findViewById(R.id.nameEnterET)
        nameTip = view.findViewById(R.id.namePointTV)
        // Each field gets its own DanaWatcher, told apart by the second argument.
        accountNumberInput?.addTextChangedListener(DanaWatcher(this, 0))
        nameInput?.addTextChangedListener(DanaWatcher(this, 1))
        nameInput?.filters = arrayOf<InputFilter>(LettersOnlyInputFilter(0))
        try {
            // The handler must be created before setEditFocus runs, because setEditFocus only
            // attaches an editor-action listener when one is non-null.
            if (editorActionListener == null) {
                editorActionListener = EditorActionHandler(this, 0)
            }
            setEditFocus(accountNumberInput)
            setEditFocus(nameInput)
        }catch (e:Exception){
            e.printStackTrace()
        }
        pleaseEnterText = this.context?.resources?.getString(R.string.please_enter) ?: ""
        invalidAccountText = this.context?.resources?.getString(R.string.please_enter_correct) ?: ""
        exampleText = this.context?.resources?.getString(R.string.example) ?: ""
        // Prefer the in-memory cache, then fall back to the saved JSON
        val lastCache = AppStore.lastDanaRequest ?: run {
            // The JSON is read only when the in-memory cache is null. Blank JSON or a parse
            // failure gives null, and the fields are then cleared.
            val json = AppStore.getString("colorppop_SP_WITHDRAW_CACHE_DANA")
            if (json.isNotBlank()) {
                try {
                    Gson().fromJson(json, WithdrawRequestListType().type) as WithdrawRequest
                } catch (e: Exception) {
                    null
                }
            } else null
        }
        lastCache?.let {
            // The watchers are already attached at this point, so these setText calls fire them as
            // well.
            accountNumberInput?.setText(it.sdegRa)
            nameInput?.setText(it.sdegRn)
        } ?: run {
            accountNumberInput?.setText("")
            nameInput?.setText("")
        }
    }
    private fun setEditFocus(text: AppCompatEditText?){
        if (text == null) return
        try {
            // The focus handler is attached only when rootView is non-null.
            rootView?.let { text.onFocusChangeListener = FocusChangeHandler(it, this, text, 0) }
            editorActionListener?.let { text.setOnEditorActionListener(it) }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * The checks run in order: blank name, blank account, non-numeric account, then missing "08"
     * prefix. The first failure fills its tip, posts a focus task with its own index and returns
     * false. For example, "0812ab" fails the numeric check (task 1), and "6281234" fails the
     * prefix check (task 2). The account tip is hidden only once every check passes.
     */
    override fun isValid(): Boolean {
        val request = withdrawRequest
        if (request.sdegRn.isBlank()) {
            nameTip?.text = "$pleaseEnterText ${context?.resources?.getString(R.string.title_name) ?: ""}"
            nameInput?.post(DanaFocusTask(this,3))
            nameTip?.let { ViewHelper.show(it) }
            return false
        }else{
            nameTip?.let { ViewHelper.hide(it) }
        }
        val inputType = context?.resources?.getString(R.string.account_number_phone) ?: ""
        if (request.sdegRa.isBlank()) {
            accountNumberTip?.text = "$pleaseEnterText $inputType"
            accountNumberInput?.post(DanaFocusTask(this,0))
            accountNumberTip?.let { ViewHelper.show(it) }
            return false
        }
        if (!ViewHelper.isNumeric(request.sdegRa)) {
            accountNumberTip?.text = "$invalidAccountText $inputType\n$exampleText ${context?.resources?.getString(R.string.ovo_type_account_number_hint) ?: ""}"
            accountNumberInput?.post(DanaFocusTask(this,1))
            accountNumberTip?.let { ViewHelper.show(it) }
            return false
        }
        if (!request.sdegRa.startsWith("08")) {
            accountNumberTip?.let {
                val startTxt = context?.resources?.getString(R.string.ovo_account_number_start_08) ?: ""
                val exaTxt = context?.resources?.getString(R.string.ovo_type_account_number_hint) ?: ""
                it.text = "$startTxt\n$exampleText $exaTxt"
            }
            accountNumberInput?.post(DanaFocusTask(this,2))
            accountNumberTip?.let { ViewHelper.show(it) }
            return false
        }
        accountNumberTip?.let { ViewHelper.hide(it) }
        // A valid request becomes both pending and last. It is saved under the same key that init
        // reads, so the next form is prefilled with it.
        AppStore.pendingRequest = request
        AppStore.lastDanaRequest = request
        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_DANA", ViewHelper.toJson(request))
        return true
    }
}
