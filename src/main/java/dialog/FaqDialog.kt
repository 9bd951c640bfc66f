/*
 * Shows the FAQ layout with no title bar, using the platform android.app.DialogFragment; both
 * buttons go to DismissDialogClickListener, told apart by 0 and 1.
 */
package dialog

import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import PrineVik.DismissDialogClickListener
import com.talvavan.power.R

/**
 * The FAQ dialog. Its close and OK buttons dismiss it.
 */
class FaqDialog() : DialogFragment() {

    /**
     * Stores code in the companion field, so it holds the code of the last dialog built this way,
     * not of this instance.
     */
    constructor(code: Int) : this() {
        dialogCode = code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_faq, container, false)
        ViewCompat.requireViewById<View>(view, R.id.faqClose).setOnClickListener(DismissDialogClickListener(this, 0))
        ViewCompat.requireViewById<View>(view, R.id.faqOk).setOnClickListener(DismissDialogClickListener(this, 1))
        return view
    }

    /**
     * Shared by all FaqDialog instances; a dialog rebuilt through the no-argument constructor does
     * not reset it.
     */
    companion object {
        /** The code the last dialog was built with. */
        @JvmField
        var dialogCode = 0
    }
}
