// Stands in for kotlinx.serialization.json's Json format and @JsonNames.
package jsonformat

open class JsonFormat(@JvmField val configuration: Any?)

annotation class AlternativeNames(vararg val names: String)
