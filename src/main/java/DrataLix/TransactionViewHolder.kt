/*
 * Holds the views of one transaction row: a channel image plus text views for number, status,
 * date, name, account number, cpf and overall status. Each view is found by id once, when the
 * holder is created, so later binding reuses these references and doesn't search the layout again.
 */
package DrataLix

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R

class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val channelImage: AppCompatImageView = view.findViewById(R.id.channelIV)
    val numText: AppCompatTextView = view.findViewById(R.id.numTV)
    val statusText: AppCompatTextView = view.findViewById(R.id.statusTV)
    val dateText: AppCompatTextView = view.findViewById(R.id.dateTV)
    val nameText: AppCompatTextView = view.findViewById(R.id.nameTV)
    val accountNumberText: AppCompatTextView = view.findViewById(R.id.accountNumberTV)
    val cpfText: AppCompatTextView = view.findViewById(R.id.cpfTV)
    val allStatusText: AppCompatTextView = view.findViewById(R.id.allStatusTV)
}
