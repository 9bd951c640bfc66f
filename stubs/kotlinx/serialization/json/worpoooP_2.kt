// Stands in for kotlinx.serialization's JsonElement under the name the code uses.
package kotlinx.serialization.json

open class worpoooP_2
