package common

object Texts {
    /** [prefix] + [code] + [middle] + [message], as in "…: code = 500, message = …". */
    @JvmStatic
    fun withCode(code: Int, prefix: String, middle: String, message: String?): String = prefix + code + middle + message
}
