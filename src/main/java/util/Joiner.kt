package util

/** String joins. */
object Joiner {
    /** first + second, a null second as "null" (the subtitle factory's MIME-type messages). */
    @JvmStatic fun concat(first: String, second: String?): String = first + second

    /** The five strings joined, as a StringBuilder to append to (the wallet forms' account hint). */
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
