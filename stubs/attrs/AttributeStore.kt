// Stands in for ktor's Attributes store as attrs.AttributeStore.
package attrs

open class AttributeStore {
    private val values = HashMap<Any?, Any?>()
    fun put(key: Any?, value: Any?) { values[key] = value }
}
