package callbacks

import android.view.View
import com.talvavan.power.data.drd.WithdrawHomeResponse1
import com.talvavan.power.ui.pa.WithdrawalHome

/**
 * A tap on a channel tile of WithdrawalHome. [slot] is the code TaskRunnable kind 0 gives the
 * tile: 0-3 with four channels, 4-6 with three, 7-8 with two; the tapped channel becomes the
 * selected one.
 */
class ChannelClickListener(
    val home: WithdrawalHome,
    val channels: List<WithdrawHomeResponse1>,
    val slot: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val index = when {
            slot <= 3 -> slot
            slot <= 6 -> slot - 4
            else -> slot - 7
        }
        TaskRunnable(0, home, channels[index].sdegMe ?: "").run()
    }
}
