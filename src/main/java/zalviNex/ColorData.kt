/*
 * Immutable value pairing a string with a color string, compared by value.
 */
package zalviNex

data class ColorData(
    val str: String,
    val color: String
)
