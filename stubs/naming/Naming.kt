// Stands in for kotlinx.serialization.json's naming-strategy support and its duplicate-name error.
package naming

import jsonformat.JsonFormat
import kotlinx.serialization.descriptors.SerialDescriptor

class DuplicateNameException(message: String) : IllegalStateException(message)

object NamingSupport {
    @JvmStatic fun resolveNaming(descriptor: SerialDescriptor, format: JsonFormat): Any? = null
}
