// Stands in for kotlinx.serialization's nullable-serializer wrapper (not served).
package serialwrappers

object SerializerWrappers {
    @JvmStatic fun nullable(serializer: Any): Any = serializer
}
