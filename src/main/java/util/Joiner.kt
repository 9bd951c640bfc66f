package util

/** String joins the log lines use. */
object Joiner {
    @JvmStatic fun concat(first: String, second: String): String = first + second
    /** first + second, a null second as "null" (the subtitle factory's MIME-type messages). */
    @JvmStatic fun join(first: String, second: String?): String = first + second
    /** prefix + code + middle + suffix, e.g. "... code = 500, message = Server Error". */
    @JvmStatic fun concatCode(code: Int, prefix: String, middle: String, suffix: String?): String = prefix + code + middle + suffix
}
