// Stands in for kotlinx.serialization's enum descriptor and enum serializer.
package serialdescriptor

open class EnumValueDescriptor(@JvmField val serialName: String, @JvmField val elementsCount: Int) {
    @JvmField val names = ArrayList<String>()
    fun addElement(name: String, isOptional: Boolean) { names.add(name) }
}

open class EnumValueSerializer(@JvmField val values: Array<out Enum<*>>) {
    @JvmField var cachedDescriptor: Any? = null
}
