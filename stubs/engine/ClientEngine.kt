// Stands in for ktor's HttpClientEngine.
package engine

interface ClientEngine {
    fun close()
}
