/*
 * Builds signed POST requests for a game backend and sends them asynchronously through one shared
 * OkHttp client. Each call serializes a request object to JSON, and buildSignedRequest encrypts it
 * with Crypto, Base64-encodes the result into a "sign" field, applies the optional server override
 * and attaches the shared headers. fetchUserData and reportAppEvent hand the reply to
 * MultiCallback or EventLogCallback, and decryptResponse turns an encrypted response string back
 * into plain text.
 */
package velroren

import com.talvavan.power.data.ddr.UserDataRequest
import com.talvavan.power.data.ddr.UserPointRequest
import com.talvavan.power.data.ddr.UserPointRequest1
import util.ViewHelper
import CynoTix.MmkvStore
import AlraBex.EventLogCallback
import handlers.MultiCallback
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object ApiClient {
    /**
     * Fixed headers attached to every request that buildSignedRequest produces.
     */
    val headers = Headers.Builder()
        .add("X-Bundle", "com.example.app")
        .add("VN", "1.0.1")
        .add("VC", "101")
        .add("FLAVOR", "google")
        .build()

    /**
     * One client is shared by all calls, so its connection pool and its 30-second connect, read
     * and write limits apply to every request.
     */
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Returns a POST whose JSON body holds only the signed payload: the plain data is logged here
     * but never sent.
     */
    fun buildSignedRequest(url: String, data: String): Request {
        val requestString = "$url requestString= $data"
        ViewHelper.log(requestString, TAG)
        var sign: String? = null
        // If the charset lookup throws, encrypted is null and sign stays null, but the request is
        // still built and returned with that null sign.
        val encrypted: ByteArray? = try {
            val dataBytes = data.toByteArray(Charset.forName("UTF-8"))
            val keyBytes = "YOUR_SIGN_KEY".toByteArray(Charset.forName("UTF-8"))
            Crypto.encrypt(dataBytes, keyBytes)
        } catch (e: UnsupportedEncodingException) {
            null
        }
        if (encrypted != null) {
            // Base64-encode the encrypted bytes with padding
            val builder = StringBuilder()
            // Worked example: 5 encrypted bytes give remainder 2 and fullLength 3, so the loop
            // emits 4 characters and the tail emits 3 more plus "=", 8 in all.
            val remainder = encrypted.size % 3
            val fullLength = encrypted.size - remainder
            val alphabet = Crypto.BASE64_ALPHABET
            var index = 0
            while (index < fullLength) {
                // Masking with 0xff maps signed bytes to 0..255, so negative bytes don't spread
                // sign bits into the 24-bit group.
                val triple = ((encrypted[index].toInt() and 0xff) shl 16) or
                    ((encrypted[index + 1].toInt() and 0xff) shl 8) or
                    (encrypted[index + 2].toInt() and 0xff)
                index += 3
                // Each 6-bit slice of the 24-bit group, from the highest down, indexes
                // Crypto.BASE64_ALPHABET.
                builder.append(alphabet[triple shr 18])
                builder.append(alphabet[(triple shr 12) and 0x3f])
                builder.append(alphabet[(triple shr 6) and 0x3f])
                builder.append(alphabet[triple and 0x3f])
            }
            if (remainder == 1) {
                // A single leftover byte yields its top 6 bits, then its low 2 bits shifted up
                // into a second 6-bit index.
                val b = encrypted[index].toInt()
                builder.append(alphabet[(b and 0xff) shr 2])
                builder.append(alphabet[(b and 3) shl 4])
                builder.append("==")
            } else if (remainder == 2) {
                val pair = ((encrypted[index].toInt() and 0xff) shl 8) or (encrypted[index + 1].toInt() and 0xff)
                builder.append(alphabet[pair shr 10])
                builder.append(alphabet[(pair shr 4) and 0x3f])
                builder.append(alphabet[(pair and 0xf) shl 2])
                builder.append("=")
            }
            sign = builder.toString()
        }
        // The system property "power.server" (e.g. http://127.0.0.1:8080), when set, takes the
        // place of the placeholder https://api.*.example origin; the path is kept.
        val server = System.getProperty("power.server")
        val target = if (server.isNullOrBlank()) url else url.replaceFirst(Regex("^https://api\\.[^/]*\\.example"), server.trimEnd('/'))
        return Request.Builder()
            .headers(headers)
            .url(target)
            .post(
                ViewHelper.toJson(mapOf("sign" to sign))
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            .build()
    }

    fun fetchUserData(callBack: MultiCallback) {
        val payload = ViewHelper.toJson(UserDataRequest())
        val request = buildSignedRequest("https://api.game-backend.example/Elimination/Game/V1/Select", payload)
        // enqueue returns at once, and the reply reaches callBack later on an OkHttp background
        // thread through the MultiCallback wrapper.
        httpClient.newCall(request).enqueue(MultiCallback(callBack, 25))
    }

    fun reportAppEvent(eventName: String, eventExtend: String, pageId: String, callbackName: String) {
        // Events other than "OPEN" are only reported within three days after registration
        if ("OPEN" != eventName) {
            val currentTime = System.currentTimeMillis()
            val registerTime = try {
                (MmkvStore.get(Long::class.java, "colorppop_SP_USER_REGISTER") as? Long) ?: 0L
            } catch (e: Exception) {
                0L
            }
            // Three days is 259,200,000 ms. A missing or unreadable registration time counts as 0,
            // so the gap always exceeds the limit and the event is dropped.
            if (currentTime - registerTime > 3 * 24 * 60 * 60 * 1000L) {
                return
            }
        }
        val payload = ViewHelper.toJson(UserPointRequest(UserPointRequest1(eventName, eventExtend, pageId)))
        val request = buildSignedRequest("https://api.game-backend.example/Elimination/Game/V1Log/AppEventInfo", payload)
        httpClient.newCall(request).enqueue(EventLogCallback(callbackName, false))
    }

    fun decryptResponse(requestUrl: String, responseString: String): String {
        try {
            // A null result and a thrown exception both yield "", so callers cannot tell an empty
            // response from a failed decryption.
            val decrypted = Crypto.decrypt(responseString) ?: ""
            ViewHelper.log("$requestUrl response decrypted success= $decrypted", TAG)
            return decrypted
        } catch (e: Exception) {
            ViewHelper.log("$requestUrl response decrypted failed= ${e.message ?: ""}", TAG)
            return ""
        }
    }

    /**
     * Simple class name "ApiClient", used as the tag for every log line this object writes.
     */
    val TAG: String = ApiClient::class.java.simpleName
}
