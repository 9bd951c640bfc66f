package zalviNex

import withdraw.PayPalAccountView as AccountInputHolder
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.talvavan.power.ui.pa.Feedback

/**
 * TextWatcher shared by several input targets.
 *
 * Action codes:
 * * 0 → Feedback: quick-reply input text sync + sendEnabled. (target: Feedback)
 * * other → stores the input without whitespace in the request. (target: AccountInputHolder)
 */
class InputTextWatcher(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val action: Int
) : TextWatcher {

    /**
     * The action codes have no behaviour before a change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (action) {
            else -> {}
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (action) {
            else -> {}
        }
    }

    /**
     * The target is cast by action code, so a target paired with the wrong code throws
     * ClassCastException.
     */
    override fun afterTextChanged(s: Editable?) {
        when (action) {
            0 -> {
                // Sync the input into the quick reply and enable sending
                val activity = target as Feedback
                // A null Editable becomes the text "null" through Kotlin's toString.
                activity.quickReply.text = s.toString()
                activity.setSendEnabled(true)
            }
            else -> {
                val activity = target as AccountInputHolder
                // Removes every whitespace character, including inner ones, so "ab 12\n" is stored
                // as "ab12". A null Editable is stored as "".
                activity.request.sdegRa = s?.toString()?.replace("\\s".toRegex(), "") ?: ""
            }
        }
    }
}
