// Stands in for Jetpack Compose's draw-context state.
package graphics

open class DrawState
