package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R
import DrataLix.QuickReplyAdapter
import PrineVik.CallbackDispatcher
import PrineVik.QuickReplyEntity
import handlers.ReplyCallback

/**
 * The quick-reply dialog of the Feedback screen: the canned questions, each with its answer, then
 * the customer-service entry. A tap goes to CallbackDispatcher(this, 0), which reports to
 * [callback] and dismisses the dialog.
 */
class QuickReplyDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_quick_reply, container, false)
        val questions = resources.getStringArray(R.array.feedback_quick_questions)
        val answers = resources.getStringArray(R.array.feedback_quick_answers)
        val items = ArrayList<QuickReplyEntity>()
        questions.forEachIndexed { i, question -> items.add(QuickReplyEntity(question, answers[i], false)) }
        items.add(QuickReplyEntity(getString(R.string.feedback_customer_service), "", true))
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.quickReplyRv)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = QuickReplyAdapter(items, CallbackDispatcher(this, 0))
        return view
    }

    companion object {
        /** Set by the Feedback screen before it shows the dialog. */
        @JvmStatic
        var callback: ReplyCallback? = null
    }
}
