// Stands in for Jetpack Compose's Density and LayoutDirection.
package unit

interface Density {
    val density: Float
    val fontScale: Float
}

enum class LayoutDirection { Ltr, Rtl }
