// Stands in for ktor's HttpClientEngine (ktor is not served).
package engine

interface ClientEngine {
    fun close()
}
