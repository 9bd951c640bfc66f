package zalviNex

import util.ViewHelper

/** The game screen's log and JSON helper for the bridge calls. */
object AppLogger {
    const val TAG = "ColorPowerPop"

    @JvmStatic fun log(message: String) = ViewHelper.log(message, TAG)

    @JvmStatic fun toJson(value: Any?): String = ViewHelper.toJson(value)
}
