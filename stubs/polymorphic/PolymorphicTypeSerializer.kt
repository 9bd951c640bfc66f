// Stands in for kotlinx.serialization's PolymorphicSerializer.
package polymorphic

import kotlin.reflect.KClass

open class PolymorphicTypeSerializer(@JvmField val baseClass: KClass<*>) {
    @JvmField var annotations: List<Annotation> = emptyList()
}
