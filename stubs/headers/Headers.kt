// Stands in for ktor's headers builder types as the code names them (ktor is not served).
package headers

open class HeaderEntry

class HeaderKey {
    companion object {
        @JvmField val DEFAULT = HeaderKey()
    }
}

open class RequestHeaders {
    @JvmField val entries = ArrayList<Any?>()
    fun add(entry: Any?) { entries.add(entry) }
}
