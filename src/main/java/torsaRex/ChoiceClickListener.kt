package torsaRex

import android.view.View
import android.widget.RadioButton
import withdraw.PixKeyView

/** Click on one of the Pix key-type radios (kind 5): selects that key type on the form. */
class ChoiceClickListener(
    @JvmField val kind: Int,
    @JvmField val form: PixKeyView,
    @JvmField val button: RadioButton?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PixKeyView.selectType(form, button)
    }
}
