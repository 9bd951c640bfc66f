/*
 * Reports the outcome of an event-log upload made with OkHttp to the game thread, and also acts as
 * a name matcher and splitting strategy, all keyed on one string fixed at construction. parse
 * builds an instance whose key is a codec string read from a byte header. A result goes to the
 * game only when the key is not blank: 1 when the server reports success, and 0 when the server
 * reports an error, the body fails to parse or the HTTP status is not 2xx. onFailure only logs.
 */
package AlraBex

import android.text.TextUtils
import com.cocos.lib.CocosHelper
import com.talvavan.power.data.drd.BaseResponse
import com.google.common.base.Splitter
import com.google.common.base.SplittingIterator
import com.google.common.base.SplitterStrategy
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import matching.MatchCallback
import matching.MatchInfo
import velroren.BaseResponseType as BaseResponseTypeToken
import velroren.ApiClient as ApiRequests
import parsing.ByteReader
import util.Joiner
import common.Texts
import util.ViewHelper
import strings.MatchState

/*
 * 事件日志上传接口回调
 */

class EventLogCallback : SplitterStrategy, MatchCallback<Any>, Callback {

    /**
     * A blank key disables every game-thread report below.
     */
    val key: String

    constructor(key: String) {
        this.key = Joiner.concat("UnityScar", key)
    }

    /**
     * Keeps the given string unchanged as the key; parse builds its instances through this
     * overload.
     */
    constructor(prefix: String, suffix: Boolean) {
        key = prefix
    }

    companion object {
        //如果是杜比视界，则返回对应的编码字符串。如果不是杜比视界，返回 null。
        @JvmStatic
        fun parse(p: ByteReader): EventLogCallback? {
            // The codec id is the upper seven bits of the byte after the two skipped ones.
            p.skipBytes(2)
            val firstByte = p.readUnsignedByte()
            val codecId = firstByte shr 1
            // shr, and and or apply left to right, so the level is the top five bits of this byte
            // with the previous byte's low bit as bit 5; bytes 0x0A then 0x30 give codecId 5 and
            // levelIdc 6.
            val levelIdc = p.readUnsignedByte() shr 3 and 31 or ((firstByte and 1) shl 5)
            // Any id other than 4, 5, 7, 8 or 9 returns null instead of an instance.
            val prefix: String = when (codecId) {
                4, 5, 7 -> {
                    "dvhe"
                }
                8 -> {
                    "hev1"
                }
                9 -> {
                    "avc3"
                }
                else -> {
                    return null
                }
            }
            // For codecId 5 and level 6 the builder holds "dvhe.05" and the separator is ".0"
            // because 6 is below 10.
            return EventLogCallback(
                MatchState.appendAndToString(
                    levelIdc,
                    if (levelIdc < 10) ".0" else ".",
                    StringBuilder().append(prefix).append(".0").append(codecId)
                ), false
            )
        }
    }

    override fun match(cs: CharSequence, start: Int, end: Int, controller: MatchInfo): Boolean {
        val name = cs.subSequence(start, end)
        // On an exact match the two low flag bits stay, the rest are cleared and 4 is set: flags
        // 11 become (11 and 3) or 4 = 7.
        if (TextUtils.equals(name, key)) {
            // If the name matches then flag it and return false.
            controller.flags = (controller.flags and 3) or 4
            return false
        }
        // If we didn't find a match then continue matching.
        return true
    }

    override fun onFailure(call: Call, e: IOException) {
        ViewHelper.log("https://api.eventlog.example/Elimination/Game/V1Log/AppEventInfo onFailure: message = ${e.message ?: ""}", ApiRequests.TAG)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            try {
                // string() reads and closes the body; malformed JSON throws into the catch below,
                // which reports 0.
                val responseBody = response.body?.string()
                val baseResponse: BaseResponse = Gson().fromJson(responseBody, BaseResponseTypeToken().type)
                if (baseResponse.isSuccessful()) {
                    ViewHelper.log("https://api.eventlog.example/Elimination/Game/V1Log/AppEventInfo response isSuccessful", ApiRequests.TAG)
                    if (key.isNotBlank()) {
                        CocosHelper.runOnGameThread(GameAnswerRunnable(1, key))
                    }
                } else {
                    ViewHelper.log("https://api.eventlog.example/Elimination/Game/V1Log/AppEventInfo response error: code = ${baseResponse.code}, message = ${baseResponse.message ?: ""}", ApiRequests.TAG)
                    if (key.isNotBlank()) {
                        CocosHelper.runOnGameThread(GameAnswerRunnable(0, key))
                    }
                }
            } catch (e: Exception) {
                ViewHelper.log("https://api.eventlog.example/Elimination/Game/V1Log/AppEventInfo response parser failed: ${e.message ?: ""}", ApiRequests.TAG)
                if (key.isNotBlank()) {
                    CocosHelper.runOnGameThread(GameAnswerRunnable(0, key))
                }
            }
        } else {
            ViewHelper.log(Texts.withCode(response.code, "https://api.eventlog.example/Elimination/Game/V1Log/AppEventInfo Http isNotSuccessful: code = ", ", message = ", response.message), ApiRequests.TAG)
            // The body is never read on this path, so the response is closed explicitly.
            response.close()
            if (key.isNotBlank()) {
                CocosHelper.runOnGameThread(GameAnswerRunnable(0, key))
            }
        }
    }

    /**
     * Passes this object to SplittingIterator as the strategy.
     */
    override fun iterator(doc: Splitter, subject: CharSequence?): Iterator<String> = SplittingIterator(this,doc, subject, 1)

    override fun getResult(): Any = this
}
