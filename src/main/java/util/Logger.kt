package util

/**
 * The log names MultiCallback (util.Logger) and SubtitleParserFactory (log.AppLog) call: all go
 * to ViewHelper.log. Pointing their ~37 calling lines at ViewHelper.log directly is left for the
 * line budget.
 */
object Logger {
    @JvmStatic
    fun logTagged(message: String, tag: String) = ViewHelper.log(message, tag)

    @JvmStatic
    fun log(message: String) = ViewHelper.log(message)

    @JvmStatic
    fun print(message: String) = ViewHelper.log(message)

    @JvmStatic
    fun printTagged(message: String, tag: String) = ViewHelper.log(message, tag)
}
