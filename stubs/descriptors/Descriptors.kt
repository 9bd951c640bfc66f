// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder and SerialKind.CONTEXTUAL.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

open class ClassDescriptorBuilder(@JvmField val serialName: String) {
    @JvmField var annotations: List<Annotation> = emptyList()
    @JvmField val elementNames = ArrayList<String>()

    companion object {
        // Keeps only the name; kotlinx.serialization also keeps the descriptor and rejects a
        // duplicate name.
        @JvmStatic fun addElement(builder: ClassDescriptorBuilder, name: String, descriptor: SerialDescriptor?) {
            builder.elementNames.add(name)
        }
    }
}

object ContextualKind {
    @JvmField val INSTANCE: Any = "CONTEXTUAL"
}
