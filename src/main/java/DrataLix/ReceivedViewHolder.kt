/*
 * Holds a received feedback row's content and date text views, looked up once when the holder is
 * created.
 */
package DrataLix

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R

class ReceivedViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    val content: AppCompatTextView = root.findViewById(R.id.content)
    val date: AppCompatTextView = root.findViewById(R.id.date)
}
