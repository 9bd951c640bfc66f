// Stands in for kotlinx.serialization's built-in serializer factories.
package builtins

object BuiltinSerializers {
    @JvmStatic fun stringSerializer(companion: String.Companion): Any? = null
}
