// Stands in for kotlinx.serialization's nullable-serializer wrapper.
package serialwrappers

object SerializerWrappers {
    @JvmStatic fun nullable(serializer: Any): Any = serializer
}
