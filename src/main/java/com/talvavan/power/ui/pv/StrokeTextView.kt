/*
 * Draws the text twice: first the layout as a stroke in strokeColor, then AppCompatTextView's
 * normal fill pass over it, so the outline shows around each glyph.
 */
package com.talvavan.power.ui.pv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text drawn with a white outline under its fill, for numbers over artwork. */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var strokeColor: Int = Color.WHITE
    /**
     * Three density-independent pixels, for example 9 px at density 3; the fill covers the inner
     * half of the stroke.
     */
    var strokeWidthPx: Float = 3 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        if (textLayout != null) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidthPx
            paint.color = strokeColor
            canvas.save()
            // Moves the canvas to where the text starts inside the padding, because layout.draw
            // paints from its own origin.
            canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
            textLayout.draw(canvas)
            canvas.restore()
            // The super draw uses the same paint, so its style goes back to FILL.
            paint.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
    }
}
