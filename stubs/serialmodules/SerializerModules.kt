// Stands in for kotlinx.serialization's serializers module.
package serialmodules

class SerializerModules {
    companion object {
        @JvmField val defaultModule = SerializerModules()
    }
}
