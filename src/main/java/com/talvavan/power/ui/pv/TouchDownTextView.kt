/*
 * A text view that scales to 95% while touched, through the shared shrinkWhilePressed helper.
 */
package com.talvavan.power.ui.pv

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/** A text button that shrinks a little while pressed. */
class TouchDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        shrinkWhilePressed(this, event, 0.95f)
        // The scaling does not consume the event; the super call still handles clicks and the
        // pressed state.
        return super.onTouchEvent(event)
    }
}
