/*
 * Shows a feedback conversation in a RecyclerView and picks a sent or received row layout for each
 * item from its sdegTpe value. onCreateViewHolder inflates the layout for that view type.
 * onBindViewHolder sets the message text, limits each message to 70% of screen width, and formats
 * its timestamp, showing sdegCda instead if formatting throws.
 */
package DrataLix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R
import com.talvavan.power.data.drd.FeedbackListResponse1
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class FeedbackAdapter(listData: ArrayList<FeedbackListResponse1>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<FeedbackListResponse1> = listData
    val sentViewType: Int = 1
    val receivedViewType: Int = 2

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only 1 maps to the sent type; any other value maps to 2, so onCreateViewHolder only ever
        // gets 1 or 2.
        val rawType = items[position].sdegTpe
        return if (rawType == sentViewType) sentViewType else receivedViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SentViewHolder) {
            val response = items[position]
            with(holder) {
                content.text = response.sdegDes ?: ""

                // 设置 content 的最大宽度，不超过界面宽度的70%
                val maxWidth = (content.context.resources.displayMetrics.widthPixels * 0.7).toInt()
                content.maxWidth = maxWidth

                // 日期转换，不考虑时区
                this.date.text = try {
                    val format = java.text.SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()
                    )
                    // A null sdegCte shows the current time; the stored millisecond value is
                    // otherwise formatted without any offset.
                    format.format(response.sdegCte ?: System.currentTimeMillis())
                } catch (e: Exception) {
                    response.sdegCda ?: ""
                }
            }
        } else {
            // Any holder that isn't a SentViewHolder is cast to ReceivedViewHolder, which is safe
            // only because onCreateViewHolder creates no other type.
            val ccHolder = holder as ReceivedViewHolder
            val response = items[position]
            with(ccHolder) {
                content.text = response.sdegDes ?: ""

                // 设置 content 的最大宽度，不超过界面宽度的70%
                val maxWidth = (content.context.resources.displayMetrics.widthPixels * 0.7).toInt()
                content.maxWidth = maxWidth

                // 日期转换，考虑时区
                val now = System.currentTimeMillis()
                date.text = try {
                    val dateMs = response.sdegCte
                    val format =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // Quick replies use the stored value as is. Other messages first add the
                    // device zone's current offset: at UTC+8 that adds 28,800,000 ms, so the text
                    // shows 8 hours later than the raw value would.
                    val utcTimestamp = if (response.isQuickReply) {
                        dateMs ?: now
                    } else {
                        TimeZone.getDefault().getOffset(now) + (dateMs ?: now)
                    }
                    format.format(utcTimestamp)
                } catch (e: Exception) {
                    response.sdegCda ?: ""
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 inflates the received layout.
        return if (sentViewType == viewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feedback_sent, parent, false)
            SentViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feedback_received, parent, false)
            ReceivedViewHolder(view)
        }
    }
}
