/*
 * Implements many unrelated callback interfaces in one open class and picks each method's
 * behaviour from the integer kind fixed at construction. With kind 4 it acts as a subtitle parser
 * factory that maps a format's sample MIME type to a parser. For the OkHttp callbacks, kinds 25,
 * 26 and 27 and all other values pick which game API call is logged, and kind 26 also passes its
 * outcome to AdFlow. The ProfileInstaller result and diagnostic callbacks log through
 * android.util.Log unless kind is 17, while the cookie jar, authenticator, DNS, push observer,
 * outline and view-model factory methods ignore kind entirely.
 */
package app.subtitle

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log

import androidx.core.text.PrecomputedTextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Format

import velroren.BaseResponseType3 as AdEventTypeToken
import velroren.ApiClient
import velroren.BaseResponseType2 as ChequeTypeToken
import velroren.BaseResponseType as IncomeTypeToken
import velroren.BaseResponseType4 as MsgTypeToken
import velroren.RevenueResponseType as RevenueTypeToken

import com.talvavan.power.data.drd.BaseResponse
import com.talvavan.power.data.drd.RevenueResponse
import CynoTix.AdFlow
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson

import dvb.DvbParser
import geometry.Offset
import geometry.Rect
import util.ViewHelper as AppLog
import mp4vtt.Mp4WebvttParser
import parser.ParserFactory
import parser.SubtitleParser
import CynoTix.MmkvStore as Prefs
import profile.DiagnosticsCallback
import ssa.SsaParser
import util.Joiner
import common.Texts
import subrip.SubripParser
import text.PgsParser
import text.WebvttParser
import ttml.TtmlParser
import tx3g.Tx3gParser
import unit.Density
import unit.LayoutDirection
import viewmodel.AppViewModel

import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Collections

import okhttp3.Call
import okhttp3.Callback

import org.cocos2dx.okhttp3.Authenticator
import org.cocos2dx.okhttp3.Cookie
import org.cocos2dx.okhttp3.CookieJar
import org.cocos2dx.okhttp3.Dns
import org.cocos2dx.okhttp3.HttpUrl
import org.cocos2dx.okhttp3.Request
import org.cocos2dx.okhttp3.Response
import org.cocos2dx.okhttp3.Route
import org.cocos2dx.okhttp3.internal.http2.ErrorCode
import org.cocos2dx.okhttp3.internal.http2.Header
import org.cocos2dx.okhttp3.internal.http2.PushObserver
import org.cocos2dx.okio.BufferedSource

/**
 * Shared implementation of several callbacks; [kind] selects which behaviour is used.
 */
open class SubtitleParserFactory(@JvmField val kind: Int) : Shape, ParserFactory, ViewModelProvider.Factory, DiagnosticsCallback,
    Authenticator, CookieJar, Dns, PushObserver, Callback {

    /**
     * Fixes kind at 26, so the OkHttp callbacks report cheque results to AdFlow; the source
     * argument is not stored or read.
     */
    constructor(source: AdFlow) : this(26)

    /**
     * Kind 11 matches no specific branch, so this instance supports no subtitle formats, throws
     * from create(format), logs installer results and reports OkHttp callbacks under the
     * AdEventInfo branch.
     */
    constructor() : this(11) {
        ImmutableMap.of<Any, Any>()
        ImmutableList.of<Any>()
    }

    private fun doNothing() {}

    private fun ignore(code: Int, data: Any?) {}

    /**
     * Only kind 4 accepts anything, and the eight MIME types here are exactly the ones
     * create(format) and getCueReplacementBehavior handle, so the three lists must change
     * together.
     */
    override fun supportsFormat(format: Format): Boolean {
        when (kind) {
            4 -> {
                val mimeType = format.sampleMimeType
                return mimeType == "text/x-ssa" || mimeType == "text/vtt"
                        || mimeType == "application/x-mp4-vtt"
                        || mimeType == "application/x-subrip"
                        || mimeType == "application/x-quicktime-tx3g"
                        || mimeType == "application/pgs"
                        || mimeType == "application/dvbsubs"
                        || mimeType == "application/ttml+xml"
            }
            else -> return false
        }
    }

    /**
     * Returning null gives up on the authentication challenge, so a 401 or 407 response reaches
     * the caller unchanged.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    /**
     * Ignores modelClass and always builds an AppViewModel, so asking for any other ViewModel type
     * fails with a ClassCastException where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AppViewModel() as T
    }

    /**
     * For kind 4 the image-based and MP4-embedded types return 2 and the text types return 1;
     * every other kind returns 1 without looking at the format.
     */
    override fun getCueReplacementBehavior(format: Format): Int {
        when (kind) {
            4 -> {
                val mimeType = format.sampleMimeType
                when (mimeType) {
                    "application/dvbsubs",
                    "application/pgs",
                    "application/x-mp4-vtt",
                    "application/x-quicktime-tx3g" -> return 2
                    "text/vtt",
                    "text/x-ssa",
                    "application/x-subrip",
                    "application/ttml+xml" -> return 1
                }
                // Reached for a null or unlisted MIME type, so kind 4 never silently accepts a
                // format that supportsFormat would reject.
                throw IllegalArgumentException(Joiner.concat("Unsupported MIME type: ", mimeType))
            }
            else -> return 1
        }
    }

    /**
     * Always returns an empty list, so no cookie is ever attached to a request.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return Collections.emptyList()
    }

    /**
     * Resolves through the system resolver and returns every address it reports.
     */
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String?): List<InetAddress> {
        // Rejects a null host up front, so callers see the UnknownHostException that their DNS
        // contract expects and never a NullPointerException.
        if (hostname == null) {
            throw UnknownHostException("hostname == null")
        }
        try {
            return InetAddress.getAllByName(hostname).asList()
        } catch (e: NullPointerException) {
            // Rewraps a NullPointerException thrown by the platform lookup as an
            // UnknownHostException, keeping the original as its cause.
            val exception = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            exception.initCause(e)
            throw exception
        }
    }

    /**
     * Reads the signatures field of the PackageInfo returned for the flag value 64; throws
     * NameNotFoundException when packageName is not installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Parsers that need codec setup data receive the format's initializationData, while the other
     * parsers are built from constants alone.
     */
    override fun create(format: Format): SubtitleParser {
        when (kind) {
            4 -> {
                val mimeType = format.sampleMimeType
                val initializationData = format.initializationData
                when (mimeType) {
                    "application/dvbsubs" -> return DvbParser(initializationData)
                    "application/pgs" -> return PgsParser(1)
                    "application/x-mp4-vtt" -> return Mp4WebvttParser(1)
                    "text/vtt" -> return WebvttParser(10)
                    "application/x-quicktime-tx3g" -> return Tx3gParser(initializationData)
                    "text/x-ssa" -> return SsaParser(initializationData)
                    "application/x-subrip" -> return SubripParser()
                    "application/ttml+xml" -> return TtmlParser()
                }
                throw IllegalArgumentException(Joiner.concat("Unsupported MIME type: ", mimeType))
            }
            else -> throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
        }
    }

    /**
     * Kind 17 drops every result, and all other kinds turn the numeric code into a
     * ProfileInstaller name before logging it.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        when (kind) {
            17 -> {}
            else -> {
                // Code 9 and any unknown code map to an empty message but are still logged.
                val message = when (code) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Error results carry the exception as data
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", message)
                } else {
                    // For codes 6, 7 and 8 the data is passed on as the throwable, so code 7 logs
                    // RESULT_IO_EXCEPTION at error level along with its stack trace.
                    Log.e("ProfileInstaller", message, data as Throwable?)
                }
            }
        }
    }

    /**
     * Consumes the pushed bytes so the stream stays in step, then returns true, which under
     * OkHttp's push observer contract asks for the pushed stream to be cancelled.
     */
    @Throws(IOException::class)
    override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
        source.skip(byteCount.toLong())
        return true
    }

    /**
     * Every branch logs the failed call with a null exception message turned into an empty string;
     * only kind 25 logs without ApiClient.TAG.
     */
    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            25 -> {
                val message = e.message
                AppLog.log("https://api.game.example/Elimination/Game/V1/InCome onFailure: message = "
                        + (message ?: ""))
            }
            26 -> {
                var message = e.message
                if (message == null) {
                    message = ""
                }
                val text = "https://api.game.example/Elimination/Game/V1/Cheque onFailure: message = " + message
                AppLog.log(text, ApiClient.TAG)
                // Kind 26 also tells AdFlow about the failure, so any cheque request ends in
                // either onChequeAnswer or onChequeFailed.
                AdFlow.onChequeFailed(message)
            }
            27 -> {
                val message = e.message
                val text = "https://api.game.example/Elimination/Game/V1/Msg onFailure: message = " + (message ?: "")
                AppLog.log(text, ApiClient.TAG)
            }
            else -> {
                val message = e.message
                val text = "https://api.game.example/Elimination/Game/V1Log/AdEventInfo onFailure: message = " +
                        (message ?: "")
                AppLog.log(text, ApiClient.TAG)
            }
        }
    }

    /**
     * Returning true likewise cancels a pushed stream as soon as its response headers arrive.
     */
    override fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean {
        return true
    }

    /**
     * Returning true cancels every pushed stream at the request stage, so no server push is
     * accepted.
     */
    override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
        return true
    }

    override fun onReset(streamId: Int, errorCode: ErrorCode) {}

    /**
     * Each branch follows the same steps: check the HTTP status, read the body as a string, parse
     * it with Gson into a BaseResponse using that endpoint's type token, then log success, the API
     * error code or the parse failure.
     */
    override fun onResponse(call: Call, response: okhttp3.Response) {
        when (kind) {
            25 -> {
                if (response.isSuccessful) {
                    try {
                        val body = response.body
                        // A missing or empty body makes Gson return null, so the isSuccessful call
                        // below throws and the catch logs it as a parser failure.
                        val json = body?.string()
                        val result = Gson().fromJson<BaseResponse>(json, IncomeTypeToken().type)
                        if (result.isSuccessful()) {
                            AppLog.log("https://api.game.example/Elimination/Game/V1/InCome response isSuccessful")
                            // Only a successful income response stores true under this key in the
                            // preference store, and every failure path leaves the key as it was.
                            Prefs.put(true, "colorppop_SP_ADJUST_SUBMITED")
                        } else {
                            val code = result.code
                            val message = result.message ?: ""
                            AppLog.log("https://api.game.example/Elimination/Game/V1/InCome response error: code = "
                                    + code + ", message = " + message)
                        }
                    } catch (e: Exception) {
                        val message = e.message
                        AppLog.log("https://api.game.example/Elimination/Game/V1/InCome response parser failed: "
                                + (message ?: ""))
                    }
                } else {
                    AppLog.log("https://api.game.example/Elimination/Game/V1/InCome Http isNotSuccessful: code = "
                            + response.code + ", message = " + response.message)
                }
            }
            26 -> {
                if (response.isSuccessful) {
                    try {
                        val body = response.body
                        val json = body?.string()
                        val result = Gson().fromJson<BaseResponse>(json, ChequeTypeToken().type)
                        if (result.isSuccessful()) {
                            AppLog.log("https://api.game.example/Elimination/Game/V1/Cheque response isSuccessful",
                                    ApiClient.TAG)
                            val data = result.data
                            // The data field is decrypted before it is parsed into a
                            // RevenueResponse; a null field is passed in as an empty string.
                            val decoded = ApiClient.decryptResponse("https://api.game.example/Elimination/Game/V1/Cheque",
                                    data ?: "")
                            // An exception thrown by the decrypt step, the second parse or
                            // onChequeAnswer itself lands in the catch below, so AdFlow gets
                            // onChequeFailed after that failure.
                            AdFlow.onChequeAnswer(Gson().fromJson<RevenueResponse>(decoded, RevenueTypeToken().type))
                        } else {
                            val message = result.message ?: ""
                            val text = "https://api.game.example/Elimination/Game/V1/Cheque response error: code = " +
                                    result.code + ", message = " + message
                            AppLog.log(text, ApiClient.TAG)
                            AdFlow.onChequeFailed(message)
                        }
                    } catch (e: Exception) {
                        val message = e.message ?: ""
                        val text = "https://api.game.example/Elimination/Game/V1/Cheque response parser failed: " + message
                        AppLog.log(text, ApiClient.TAG)
                        AdFlow.onChequeFailed(message)
                    }
                } else {
                    val message = response.message
                    // Texts.withCode assembles the log line from the status code, the prefix text,
                    // the separator and the HTTP reason phrase.
                    val text = Texts.withCode(response.code,
                            "https://api.game.example/Elimination/Game/V1/Cheque Http isNotSuccessful: code = ",
                            ", message = ", message)
                    AppLog.log(text, ApiClient.TAG)
                    // An HTTP failure passes only the reason phrase to AdFlow, not the status
                    // code.
                    AdFlow.onChequeFailed(message)
                }
            }
            27 -> {
                if (response.isSuccessful) {
                    try {
                        val body = response.body
                        val json = body?.string()
                        val result = Gson().fromJson<BaseResponse>(json, MsgTypeToken().type)
                        if (result.isSuccessful()) {
                            AppLog.log("https://api.game.example/Elimination/Game/V1/Msg response isSuccessful",
                                    ApiClient.TAG)
                        } else {
                            val code = result.code
                            val message = result.message ?: ""
                            val text = "https://api.game.example/Elimination/Game/V1/Msg response error: code = " + code +
                                    ", message = " + message
                            AppLog.log(text, ApiClient.TAG)
                        }
                    } catch (e: Exception) {
                        val message = e.message
                        val text = "https://api.game.example/Elimination/Game/V1/Msg response parser failed: " +
                                (message ?: "")
                        AppLog.log(text, ApiClient.TAG)
                    }
                } else {
                    val text = Texts.withCode(response.code,
                            "https://api.game.example/Elimination/Game/V1/Msg Http isNotSuccessful: code = ",
                            ", message = ", response.message)
                    AppLog.log(text, ApiClient.TAG)
                }
            }
            else -> {
                if (response.isSuccessful) {
                    try {
                        val body = response.body
                        val json = body?.string()
                        val result = Gson().fromJson<BaseResponse>(json, AdEventTypeToken().type)
                        if (result.isSuccessful()) {
                            AppLog.log(
                                    "https://api.game.example/Elimination/Game/V1Log/AdEventInfo response isSuccessful",
                                    ApiClient.TAG)
                        } else {
                            val code = result.code
                            val message = result.message ?: ""
                            val text = "https://api.game.example/Elimination/Game/V1Log/AdEventInfo response error: code = " +
                                    code + ", message = " + message
                            AppLog.log(text, ApiClient.TAG)
                        }
                    } catch (e: Exception) {
                        val message = e.message
                        val text = "https://api.game.example/Elimination/Game/V1Log/AdEventInfo response parser failed: " +
                                (message ?: "")
                        AppLog.log(text, ApiClient.TAG)
                    }
                } else {
                    val text = Texts.withCode(response.code,
                            "https://api.game.example/Elimination/Game/V1Log/AdEventInfo Http isNotSuccessful: code = ",
                            ", message = ", response.message)
                    AppLog.log(text, ApiClient.TAG)
                }
            }
        }
        // A body that was read is already closed; this closes the unread body of a failed call.
        response.close()
    }

    /**
     * True only for text wrapped as PrecomputedTextCompat, not for a plain CharSequence holding
     * the same characters.
     */
    fun isPrecomputedText(text: CharSequence): Boolean {
        return text is PrecomputedTextCompat
    }

    /**
     * Incoming cookies are discarded, which matches loadForRequest always returning none.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

    /**
     * Only kind 1 reports itself as RectangleShape; every other kind falls back to the default
     * Object string.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> "RectangleShape"
            else -> super.toString()
        }
    }

    /**
     * Layout direction and density are ignored, and the outline is always a rectangle from the
     * origin covering size.
     */
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        return RectangleOutline(Rect(Offset.ZERO, size))
    }

    override fun onDiagnosticReceived() {
        when (kind) {
            17 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    /**
     * Holds a shared nullable instance that starts as null, so readers must check it before use.
     */
    companion object {
        @JvmField
        var instance: SubtitleParserFactory? = null

        /**
         * Looks up [value] in the table given by [xValues] and [yValues] and interpolates linearly
         * between the neighbouring entries, keeping the sign of [value].
         */
        @JvmStatic
        fun interpolate(xValues: FloatArray, yValues: FloatArray, value: Float): Float {
            // The lookup uses the magnitude and the sign is applied at the end, so xValues must be
            // sorted ascending and hold non-negative values for binarySearch to work.
            val abs = Math.abs(value)
            val sign = Math.signum(value)
            // A miss returns minus the insertion point minus one, so the increment and negation
            // below recover the insertion point, the index of the first larger x.
            var index = Arrays.binarySearch(xValues, abs)
            if (index >= 0) {
                return sign * yValues[index]
            }
            index++
            val insertionPoint = -index
            val lowerIndex = insertionPoint - 1
            // Past the last entry the curve extends along the line through the origin and the last
            // point, using the signed value; with xValues [1,2,4] and yValues [10,20,40], value 8
            // gives 40 / 4 * 8 = 80.
            if (lowerIndex >= xValues.size - 1) {
                val lastX = xValues[xValues.size - 1]
                val lastY = yValues[xValues.size - 1]
                // Avoids dividing by zero when the only or last x is zero.
                if (lastX == 0.0f) {
                    return 0.0f
                }
                return lastY / lastX * value
            }
            val endX: Float
            val endY: Float
            val startX: Float
            val startY: Float
            // Below the first entry the curve starts at the point (0,0); with the table above,
            // value 0.5 gives 10 * 0.5 = 5.
            if (lowerIndex == -1) {
                endX = xValues[0]
                endY = yValues[0]
                startX = 0.0f
                startY = 0.0f
            } else {
                startX = xValues[lowerIndex]
                endX = xValues[insertionPoint]
                startY = yValues[lowerIndex]
                endY = yValues[insertionPoint]
            }
            // The fraction is clamped to [0,1] and set to 0 for equal neighbouring xs; value -3
            // falls between (2,20) and (4,40), giving fraction 0.5, then 20 * 0.5 + 20 = 30, then
            // -30.
            return ((endY - startY) * Math.max(0.0f, Math.min(1.0f,
                    if (startX == endX) 0.0f else (abs - startX) / (endX - startX))) + startY) * sign
        }
    }
}
