// Stands in for Jetpack Compose's draw-context state (Compose is not served).
package graphics

open class DrawState
