// Stands in for ktor's Url (text and protocol) as url.ParsedUrl.
package url

open class ParsedUrl(@JvmField val url: String, @JvmField val scheme: Scheme) {
    class Scheme(@JvmField val name: String)
}
