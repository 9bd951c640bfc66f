package com.talvavan.power.ui.pv

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/** An image button that shrinks a little while pressed. */
class TouchDownImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { scaleX = 0.9f; scaleY = 0.9f }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { scaleX = 1f; scaleY = 1f }
        }
        return super.onTouchEvent(event)
    }
}
