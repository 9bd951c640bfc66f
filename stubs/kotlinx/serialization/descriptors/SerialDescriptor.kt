// Stands in for kotlinx.serialization's SerialDescriptor.
package kotlinx.serialization.descriptors

interface SerialDescriptor {
    val serialName: String
    val elementsCount: Int
    /**
     * Typed Any here, where kotlinx.serialization declares a SerialKind.
     */
    val kind: Any
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getElementName(index: Int): String
    fun getElementDescriptor(index: Int): SerialDescriptor
}
