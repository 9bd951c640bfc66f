// Stands in for kotlinx.serialization's JsonElement.
package kotlinx.serialization.json

open class JsonElement
