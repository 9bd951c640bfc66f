// Stands in for kotlinx.serialization's SerialKind.ENUM (not served).
package kinds

object KindConstants {
    @JvmField val ENUM: Any = "ENUM"
}
