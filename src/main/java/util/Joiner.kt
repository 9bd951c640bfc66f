package util

/** String joins. */
object Joiner {
    /** first + second, a null second as "null" (the subtitle factory's MIME-type messages). */
    @JvmStatic fun concat(first: String, second: String?): String = first + second
}
