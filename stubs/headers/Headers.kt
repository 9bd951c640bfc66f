// Stands in for ktor's headers builder types as the code names them.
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
