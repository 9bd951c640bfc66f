package DrataLix

import android.view.View
import PrineVik.CallbackDispatcher
import PrineVik.QuickReplyEntity

/** A tap on a quick-reply row hands its [entity] to the [dispatcher] (CallbackDispatcher(dialog, 0)). */
class QuickReplyClickListener(
    @JvmField val action: Int,
    @JvmField val dispatcher: CallbackDispatcher?,
    @JvmField val entity: QuickReplyEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dispatcher?.invoke(entity)
    }
}
