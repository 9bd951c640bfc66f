// Stands in for Jetpack Compose's DrawContext (canvas and size), which the draw-transform role of
// handlers.MultiCallback works on.
package handlers

import android.graphics.Canvas

interface DrawContextHolder {
    fun canvas(): Canvas
    fun size(): Long
    fun setSize(size: Long)
}
