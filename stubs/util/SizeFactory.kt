// Stands in for Jetpack Compose's Size(width, height) packing.
package util

object SizeFactory {
    @JvmStatic fun of(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
