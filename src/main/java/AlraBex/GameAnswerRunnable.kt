package AlraBex

import com.cocos.lib.CocosJavascriptJavaBridge
import util.ViewHelper

/**
 * Answers the game on its thread: evaluates NI.func('<callbackName>', '{"errCode":<code>}'),
 * the same script form as CynoTix.AdPlayedNotifier (1 = done, 0 = failed).
 */
class GameAnswerRunnable(private val code: Int, private val callbackName: String) : Runnable {
    override fun run() {
        val script = "NI.func('" + callbackName + "', '" + ViewHelper.toJson(mapOf("errCode" to code)) + "')"
        CocosJavascriptJavaBridge.evalString(script)
        ViewHelper.log("eventLog callback end $script")
    }
}
