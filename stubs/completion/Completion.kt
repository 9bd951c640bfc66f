// Stands in for a ktor completion handle.
package completion

open class Completion {
    @JvmField var completed = false
    fun complete() { completed = true }
}
