package app.subtitle

import android.graphics.Canvas

object CanvasUtils {
  @JvmField
  val defaultCanvas: Canvas = Canvas()

  /** Returns the Android canvas wrapped by this canvas. */
  @JvmStatic
  fun ComposeCanvas.toAndroidCanvas(): Canvas {
    // Throws ClassCastException unless this canvas is an AndroidCanvas.
    return (this as AndroidCanvas).defaultCanvas
  }

}
