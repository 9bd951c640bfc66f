// Stands in for Jetpack Compose's Shape, Outline and Canvas types; the Compose roles of
// app.subtitle.SubtitleParserFactory and app.subtitle.CanvasUtils use them.
package app.subtitle

import unit.Density
import unit.LayoutDirection

interface Shape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline
}

abstract class Outline

class RectangleOutline(val rect: geometry.Rect) : Outline()

/** Compose's ui-graphics Canvas. */
interface ComposeCanvas

/** Compose's AndroidCanvas, wrapping an android.graphics.Canvas. */
class AndroidCanvas : ComposeCanvas {
    @JvmField var defaultCanvas: android.graphics.Canvas = android.graphics.Canvas()
}
