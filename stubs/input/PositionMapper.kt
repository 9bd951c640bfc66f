// Stands in for Compose's PositionCalculator (screen to local offsets).
package input

fun interface PositionMapper {
    fun screenToLocal(position: Long): Long
}
