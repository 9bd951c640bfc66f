/*
 * Holds a width and height pair, with a shared default that wraps content in both directions.
 */
package ValriLia

import dimension.Dimension

data class Size(
    val width: Dimension,
    val height: Dimension,
) {
    companion object {
        @JvmField
        val DEFAULT: Size = Size(
            width = WrapContentDimension,
            height = WrapContentDimension
        )
    }
}
