package DrataLix

import android.view.View

/** A tap on tier [position]: it gets the check and the adapter's action receives the tier. */
class ExchangeItemClickListener(val position: Int, val adapter: ExchangeAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.action?.invoke(adapter.items[position])
    }
}
