// Stands in for kotlinx.serialization's serializers module (not served).
package serialmodules

class SerializerModules {
    companion object {
        @JvmField val defaultModule = SerializerModules()
    }
}
