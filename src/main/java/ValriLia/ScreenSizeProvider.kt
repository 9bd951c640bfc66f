/*
 * Resolves every request to a square size whose side is the display's longer pixel edge, with
 * equality and hashing tied to the context.
 */
package ValriLia

import android.content.Context
import request.SizeRequest
import kotlin.math.max

class ScreenSizeProvider(val context: Context) : SizeSource {
    override fun resolve(request: SizeRequest): Size = with(context.resources.displayMetrics) {
        // On a 1080x2400 display this gives 2400 for both width and height.
        val size = max(widthPixels, heightPixels)
        val dimension = FixedDimension(size)
        Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ScreenSizeProvider -> context == other.context
        else -> false
    }
    override fun hashCode(): Int = context.hashCode()
}
