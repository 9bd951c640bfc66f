/*
 * Looks up the quickReply text view once per holder so that each bind reuses it.
 */
package DrataLix

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R

class QuickReplyViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
        val replyText: AppCompatTextView = view.findViewById(R.id.quickReply)
}
