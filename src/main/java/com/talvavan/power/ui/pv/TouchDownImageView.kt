package com.talvavan.power.ui.pv

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** Shrinks [view] to [scale] while [event] holds it pressed and restores it on release. */
internal fun shrinkWhilePressed(view: View, event: MotionEvent, scale: Float) {
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> { view.scaleX = scale; view.scaleY = scale }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { view.scaleX = 1f; view.scaleY = 1f }
    }
}

/** An image button that shrinks a little while pressed. */
class TouchDownImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        shrinkWhilePressed(this, event, 0.9f)
        return super.onTouchEvent(event)
    }
}
