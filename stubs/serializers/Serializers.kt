// Stands in for kotlinx.serialization's serializer lookups and built-in serializers.
package serializers

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.descriptors.SerialDescriptor
import serialmodules.SerializerModules

object SerializerLookup {
    @JvmStatic fun serializersForTypes(module: SerializerModules, types: List<KType>, failOnMissing: Boolean): List<Any?>? = null
    @JvmStatic fun parametrizedSerializer(kClass: KClass<Any>, serializers: List<Any?>, elementClassifier: () -> Any?): Any? = null
}

object StringSerializer {
    /**
     * Stays null until assigned, unlike kotlinx.serialization, where StringSerializer's descriptor
     * is the kotlin.String primitive descriptor.
     */
    @JvmField var descriptor: SerialDescriptor? = null
}

open class TripleSerializer(
    @JvmField val firstSerializer: Described,
    @JvmField val secondSerializer: Described,
    @JvmField val thirdSerializer: Described
)

open class Described(@JvmField val descriptor: SerialDescriptor?)

open class ValuesSerializer(@JvmField val annotations: List<Any?>)
