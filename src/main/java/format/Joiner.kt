package format

object Joiner {
    /** [prefix] followed by [text]. */
    @JvmStatic
    fun join(prefix: String, text: String): String = prefix + text
}
