/*
 * Lists quick reply entries as text rows; tapping a row's text passes that entry and the adapter's
 * dispatcher to QuickReplyClickListener.
 */
package DrataLix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R
import PrineVik.CallbackDispatcher
import PrineVik.QuickReplyEntity

class QuickReplyAdapter(
    listData: ArrayList<QuickReplyEntity>, val dispatcher: CallbackDispatcher?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = listData

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        QuickReplyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quick_reply, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as QuickReplyViewHolder
        val data = items[position]
        val reply = holder.replyText
        reply.text = data.content
        // The listener is set on the text view rather than on itemView, and its first argument is
        // fixed at 0 for every row.
        reply.setOnClickListener(QuickReplyClickListener(0, dispatcher, data))
    }
}
