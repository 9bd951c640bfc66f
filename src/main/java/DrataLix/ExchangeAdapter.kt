/*
 * Binds withdrawal tier records into selectable rows. Each row shows a level label, an amount
 * converted with the signed-in user's rate and currency prefix, a check mark and a multiplier. The
 * row's style comes from comparing the user's level in AppStore with the tier's sdegBen..sdegEnd
 * range. Rows share baseRate: binding position 0 stores its sdegWro there, and every other row
 * divides by it. Multipliers therefore depend on row 0 having been bound first, or else the
 * default or a stale value is used. Clicks go to ExchangeItemClickListener with the row position
 * and this adapter.
 */
package DrataLix

import syteRio.DescriptorAction
import android.graphics.Color
import store.AppStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R
import com.talvavan.power.data.drd.WithdrawHomeResponse2
import kotlin.math.roundToInt
import util.ViewHelper

class ExchangeAdapter(
    listData: ArrayList<WithdrawHomeResponse2>,
    val action: DescriptorAction?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = listData
    /**
     * Position whose check icon is shown; -1 leaves every row unchecked.
     */
    var selectedPosition = -1
    var baseRate: Double = 0.00025

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ExchangeViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_exchange, parent, false)
    )


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ExchangeViewHolder
        val data = items[position]
        val bgLayout = holder.background
        val check = holder.checkIcon
        val grayPoint = holder.statusIcon
        val exchange = holder.valueText
        val passLevel = holder.levelText
        val userLevel = AppStore.userData()?.sdegRts ?: 0
        // A start level of 1 or a missing one is labelled 1, and any other is shown one lower, so
        // sdegBen 5 reads as pass_level 4 and sdegBen 0 reads as -1.
        val level = if (1 == (data?.sdegBen?.toInt() ?: 1)) {
            1
        } else {
            (data?.sdegBen?.toInt() ?: 1) - 1
        }
        val realData = passLevel.context?.resources?.getString(
            if (1 == level) R.string.level else R.string.pass_level
        ) + " $level"
        passLevel.text = realData

        //not pass user level
        if (userLevel < (data.sdegBen?.toInt() ?: 1)) {

            ViewHelper.show(grayPoint)
            passLevel.setTextColor(Color.parseColor("#7A1F1F"))
            exchange?.setTextColor(Color.parseColor("#F93B2E"))
            bgLayout.setBackgroundResource(R.mipmap.bg_amount_current)
        } else if (userLevel <= (data.sdegEnd?.toInt() ?: 0)) {//user level

            ViewHelper.hideFrame(grayPoint)
            passLevel.setTextColor(Color.parseColor("#7A1F1F"))
            exchange?.setTextColor(Color.parseColor("#F93B2E"))
            bgLayout.setBackgroundResource(R.mipmap.bg_amount_current)
        } else {//pass user level

            ViewHelper.hideFrame(grayPoint)
            passLevel.setTextColor(Color.parseColor("#484040"))
            exchange?.setTextColor(Color.parseColor("#4E424F"))
            bgLayout.setBackgroundResource(R.mipmap.bg_amount_grey)
        }

        // US users use sdegBaci and all others use sdegBac; missing user data gives a rate of 0.0
        // and so a zero amount.
        val rate = if (AppStore.userData()?.sdegCty?.equals("US") == true) AppStore.userData()?.sdegBaci
            ?: 0.0 else AppStore.userData()?.sdegBac ?: 0.0
        val item = if ("ID".equals(AppStore.userData()?.sdegCty)) {
            // For ID the product is rounded to a whole number before formatting, e.g. 0.05 × 20000
            // = 1000.
            val value = (data.sdegWro ?: 0.025) * rate
            "${AppStore.userData()?.sdegCrcs ?: ""}${
                ViewHelper.formatAmount(value.roundToInt().toDouble())
            }"
        } else {
            "${AppStore.userData()?.sdegCrcs ?: ""}${ViewHelper.formatAmount((data.sdegWro ?: 0.025) * rate)}"
        }
        exchange?.text = item

        //status
        val status = (AppStore.userData()?.sdegRts ?: 1) >= (data.sdegBen?.toInt() ?: 1)
                && (AppStore.userData()?.sdegRts ?: 0) <= (data.sdegEnd?.toInt() ?: 0)
        val perDiscount = if (status) {
            "${
                ViewHelper.formatAmount(((data.sdegWro ?: 0.0).toString()).toBigDecimal().multiply("100".toBigDecimal())
                    .toDouble())
            }%"
        } else ""


        if (position == selectedPosition) {
            ViewHelper.show(check)
        } else {
            ViewHelper.hideFrame(check)
        }

        // With sdegWro 0.025 in row 0 and 0.05 in row 2, row 2 shows 2X.
        holder.multiplierText.text = if (0 == position) {
            baseRate = items[position]?.sdegWro ?: baseRate
            "${ViewHelper.formatAmount(1.0)}X"
        } else "${ViewHelper.formatAmount((items[position].sdegWro ?: 0.0) / baseRate)}X"


        holder.itemView.setOnClickListener(ExchangeItemClickListener(position, this))


    }

}
