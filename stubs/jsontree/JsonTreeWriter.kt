// Stands in for kotlinx.serialization.json's tree encoder.
package jsontree

import kotlinx.serialization.json.worpoooP_2

open class JsonTreeWriter {
    @JvmField val tags = ArrayList<Any?>()
    @JvmField val content = LinkedHashMap<String, worpoooP_2>()
    fun putElement(key: String, element: worpoooP_2) { content[key] = element }
}
