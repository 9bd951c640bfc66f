// Stands in for Jetpack Compose's Density and LayoutDirection (Compose is not served).
package unit

interface Density {
    val density: Float
    val fontScale: Float
}

enum class LayoutDirection { Ltr, Rtl }
