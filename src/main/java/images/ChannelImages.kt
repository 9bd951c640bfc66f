package images

import androidx.appcompat.widget.AppCompatImageView
import com.talvavan.power.data.drd.WithdrawHomeResponse1
import util.ViewHelper

object ChannelImages {
    /** Shows the icon of the channel [data] names. */
    @JvmStatic
    fun load(data: WithdrawHomeResponse1, view: AppCompatImageView) {
        view.setImageResource(ViewHelper.iconResFor(data.sdegMe))
    }

    /** The withdraw dialog's name for [load] (TallaNor.DispatchRunnable kind 6). */
    @JvmStatic
    fun bindIcon(data: WithdrawHomeResponse1, view: AppCompatImageView) = load(data, view)
}
