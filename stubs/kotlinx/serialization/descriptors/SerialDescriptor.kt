// Stands in for kotlinx.serialization's SerialDescriptor, with the obfuscated
// getElementName/getElementDescriptor/serialName names the code also uses.
package kotlinx.serialization.descriptors

interface SerialDescriptor {
    val elementsCount: Int
    val kind: Any
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getElementName(index: Int): String
    fun ProrwpoooP(index: Int): String = getElementName(index)
    fun roewwPrwC(index: Int): SerialDescriptor
    fun wPCrPoP(): String
}
