package DrataLix

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R

/**
 * The inflated layout must contain both content and date ids.
 */
class SentViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    val content: AppCompatTextView = ViewCompat.requireViewById(root, R.id.content)
    val date: AppCompatTextView = ViewCompat.requireViewById(root, R.id.date)
}
