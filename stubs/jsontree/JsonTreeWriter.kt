// Stands in for kotlinx.serialization.json's tree encoder.
package jsontree

import kotlinx.serialization.json.JsonElement

open class JsonTreeWriter {
    @JvmField val tags = ArrayList<Any?>()
    @JvmField val content = LinkedHashMap<String, JsonElement>()
    fun putElement(key: String, element: JsonElement) { content[key] = element }
}
