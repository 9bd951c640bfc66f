// Stands in for kotlinx.serialization's SerialKind.ENUM.
package kinds

object KindConstants {
    @JvmField val ENUM: Any = "ENUM"
}
