/*
 * Holds the views of one withdraw tier row, looked up once per holder so the adapter can fill them
 * without searching again.
 */
package DrataLix

import android.view.View
import androidx.core.view.ViewCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R

/** One withdraw tier of item_exchange. */
class ExchangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * requireViewById throws when the id is missing, so the background, level and multiplier views
     * must be in the layout; the check, lock and value views come from findViewById and may be
     * null.
     */
    val background: View = ViewCompat.requireViewById(itemView, R.id.exchangeBg)
    val checkIcon: AppCompatImageView? = itemView.findViewById(R.id.exchangeCheck)
    val statusIcon: AppCompatImageView? = itemView.findViewById(R.id.exchangeLock)
    val valueText: AppCompatTextView? = itemView.findViewById(R.id.exchangeValue)
    val levelText: AppCompatTextView = ViewCompat.requireViewById(itemView, R.id.exchangeLevel)
    val multiplierText: AppCompatTextView = ViewCompat.requireViewById(itemView, R.id.exchangeMultiple)
}
