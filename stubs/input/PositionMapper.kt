// Stands in for Compose's PositionCalculator (screen to local offsets; Compose is not served).
package input

fun interface PositionMapper {
    fun screenToLocal(position: Long): Long
}
