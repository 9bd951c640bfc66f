// Stands in for a ktor completion handle (ktor is not served).
package completion

open class Completion {
    @JvmField var completed = false
    fun complete() { completed = true }
}
