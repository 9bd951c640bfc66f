package util

import android.util.Log

/** Debug logging of the server callbacks. */
object Logger {
    @JvmStatic
    fun logTagged(message: String, tag: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(message: String) = logTagged(message, "ColorPowerPop")

    /** The names the V1 callbacks of app.subtitle.SubtitleParserFactory use. */
    @JvmStatic
    fun print(message: String) = log(message)

    @JvmStatic
    fun printTagged(message: String, tag: String) = logTagged(message, tag)
}
