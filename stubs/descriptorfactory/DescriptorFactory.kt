// Stands in for kotlinx.serialization's buildSerialDescriptor.
package descriptorfactory

import kotlinx.serialization.descriptors.SerialDescriptor

object DescriptorFactory {
    /**
     * Gives null, where kotlinx.serialization returns a built descriptor.
     */
    @JvmStatic fun buildPlainSerialDescriptor(serialName: String, kind: Any, typeParameters: Array<SerialDescriptor>): SerialDescriptor? = null
}
