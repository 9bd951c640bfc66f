package DrataLix

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R

/**
 * All eight views are looked up once per holder, so the layout must provide every one of these
 * ids.
 */
class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val channelImage: AppCompatImageView = ViewCompat.requireViewById(view, R.id.channelIV)
    val numText: AppCompatTextView = ViewCompat.requireViewById(view, R.id.numTV)
    val statusText: AppCompatTextView = ViewCompat.requireViewById(view, R.id.statusTV)
    val dateText: AppCompatTextView = ViewCompat.requireViewById(view, R.id.dateTV)
    val nameText: AppCompatTextView = ViewCompat.requireViewById(view, R.id.nameTV)
    val accountNumberText: AppCompatTextView = ViewCompat.requireViewById(view, R.id.accountNumberTV)
    val cpfText: AppCompatTextView = ViewCompat.requireViewById(view, R.id.cpfTV)
    val allStatusText: AppCompatTextView = ViewCompat.requireViewById(view, R.id.allStatusTV)
}
