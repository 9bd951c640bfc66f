// Stands in for kotlinx.serialization's parametrized-serializer type lambda.
package serialfactories

import kotlin.reflect.KType

class TypesLambda(val types: List<KType>, val mode: Int) : () -> Any? {
    override fun invoke(): Any? = types.firstOrNull()?.classifier
}
