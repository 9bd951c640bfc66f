// Stands in for Jetpack Compose's packed Size / Offset accessors.
package geometry

object SizeBits {
    @JvmStatic fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun height(size: Long): Float = Float.fromBits(size.toInt())
}

object OffsetBits {
    @JvmStatic fun x(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())
    @JvmStatic fun y(offset: Long): Float = Float.fromBits(offset.toInt())
}

/** Compose's Offset: only ZERO is used. */
class Offset private constructor(val packed: Long) {
    companion object {
        @JvmField val ZERO = Offset(0L)
    }
}

/** Compose's Rect(offset, size), with the size packed as in SizeBits. */
class Rect(val offset: Offset, val size: Long)
