// Stand-in for the app's game server (the https://api.*.example hosts), for the start command and
// the tests: a plain HTTP server on 127.0.0.1 with in-memory state. It reads the request body
// {"sign": base64(AES(json))} with the same scheme as velroren.Crypto, and answers
// BaseResponse {code, data, message} JSON whose data is the answer's JSON encrypted the same way.
// Every answer is computed from the request and the state here.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** A user as the server keeps it; serialized, it is the app's UserDataResponse1 (SdegUso). */
class User(
    @SerializedName("SdegUsid") val id: String,
    /** The app's UUID (SdegSeid): the same device logging in again gets the same user. */
    @Transient val deviceId: String,
    @SerializedName("SdegCty") var country: String,
    @SerializedName("SdegCrcs") var currency: String,
    /** The value of one coin in the user's currency, at the first exchange tier. */
    @SerializedName("SdegTra") var coinValue: Double,
    @SerializedName("SdegRti") val registerTime: Long,
    @SerializedName("SdegNnm") var nickname: String,
) {
    @SerializedName("SdegBac") var balance: Double = 0.0
    @SerializedName("SdegBaci") var balanceUs: Double = 0.0
    @SerializedName("SdegEwl") var withdrawable: Double = 0.0
    @SerializedName("SdegMny") var money: Double = 0.0
    @SerializedName("SdegNcm") var newUser: Boolean = true
    @SerializedName("SdegImg") var image: Int = 0
    @SerializedName("SdegRts") var level: Int = 1
}

/** One withdraw order (V1/PayCheque, V1/PayChequeV2); serialized, it is the app's TransactionsResponse. */
class Order(
    @Transient val userId: String,
    @SerializedName("SdegOdr") val id: String,
    @SerializedName("SdegMid") val methodId: Int,
    @SerializedName("SdegPym") val method: String,
    @SerializedName("SdegPrc") val amount: Double,
    @SerializedName("SdegCrcs") val currency: String,
    @SerializedName("SdegRa") val account: String,
    @SerializedName("SdegRe") val email: String,
    @SerializedName("SdegRn") val name: String,
    @SerializedName("SdegCp") val cpf: String,
    @SerializedName("SdegPb") val keyType: String,
    @SerializedName("SdegRm") val remark: String,
    @SerializedName("SdegMn") val task: String,
    @SerializedName("SdegDat") val date: String,
) {
    /** 1 = in review. */
    @SerializedName("SdegSts") var status: Int = 1
    @SerializedName("SdegRrm") var reason: String = ""
}

/** One feedback message (V1/Msg); serialized, it is the app's FeedbackListResponse1 (1 = sent by the user). */
class Msg(
    @Transient val userId: String,
    @SerializedName("SdegDes") val text: String,
    @SerializedName("SdegCte") val time: Long,
    @SerializedName("SdegCda") val date: String,
    @SerializedName("SdegTpe") val type: Int = 1,
)

/** One V1Log/AppEventInfo report. */
data class AppEvent(val userId: String, val event: String, val extend: String, val page: String)

/** One V1/Cheque report: an ad's eCPM ([ecpm]) and the [reward] it added to the user's balance. */
data class Cheque(val userId: String, val batchId: String, val task: String, val ecpm: Double, val reward: Double)

/** One V1Log/AdEventInfo report (ad_load, ad_show, ad_error, ...). */
data class AdEvent(val userId: String, val event: String, val message: String)

/** What an endpoint answers: [code] 200 with [data] (any object, sent as encrypted JSON), or a failure. */
class Reply(val code: Int, val data: Any?, val message: String)

class GameServer {
    /** Users by id. */
    val users = ConcurrentHashMap<String, User>()
    /** Every event reported through V1Log/AppEventInfo, oldest first. */
    val events = CopyOnWriteArrayList<AppEvent>()
    /** Withdraw orders of every user, oldest first (V1/PayCheque and V1/PayChequeV2 add them). */
    val orders = CopyOnWriteArrayList<Order>()
    /** Ad revenue reports (V1/Cheque), oldest first. */
    val cheques = CopyOnWriteArrayList<Cheque>()
    /** Ad events (V1Log/AdEventInfo), oldest first. */
    val adEvents = CopyOnWriteArrayList<AdEvent>()
    /** Adjust attributions (V1/InCome): user id to the request's adid. */
    val incomes = ConcurrentHashMap<String, String>()
    /** Feedback messages of every user, oldest first (V1/Msg adds them). */
    val messages = CopyOnWriteArrayList<Msg>()
    /** Every endpoint called, oldest first (e.g. "V1/Login"). */
    val calls = CopyOnWriteArrayList<String>()
    /** While true the server answers every call with HTTP 503 (service unavailable) and no body. */
    @Volatile var refuse = false

    private val gson = Gson()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The origin the app is pointed at (system property power.server). */
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { exchange -> serve(exchange) }
    }

    fun start(): GameServer = apply { http.start() }

    fun stop() = http.stop(0)

    /**
     * One branch per endpoint; [path] is the part after /Elimination/Game/, [req] the decrypted
     * request JSON. To add an endpoint, add a branch.
     */
    private fun answer(path: String, req: JsonObject): Reply = when (path) {
        "V1/Login" -> login(req)
        "V1/Info" -> {
            val user = userOf(req) ?: return fail(1001, "user not found")
            ok(mapOf("SdegUso" to user))
        }
        "V1Log/AppEventInfo" -> {
            val epm = req.obj("SdegEpm")
            events.add(AppEvent(userIdOf(req), epm.str("SdegEvt"), epm.str("SdegEvtE"), epm.str("SdegBgd")))
            ok(null)
        }
        "V1/Select" -> {
            val user = userOf(req) ?: return fail(1001, "user not found")
            ok(mapOf("SdegUso" to user, "SdegWwf" to channelsOf(user), "SdegWr" to tiersOf(user)))
        }
        "V1/AppBase" -> {
            val bonus = DAILY_BONUS[req.str("Sdegcfn")] ?: return fail(1002, "unknown config ${req.str("Sdegcfn")}")
            ok(mapOf("ttp_one" to bonus[0], "ttp_one_rate" to bonus[1], "ttp_two" to bonus[2],
                "ttp_two_rate" to bonus[3], "ttp_three" to bonus[4], "ttp_three_rate" to bonus[5]))
        }
        "V1/PayCheque", "V1/PayChequeV2" -> payCheque(req)
        "V1/Order" -> {
            val user = userOf(req) ?: return fail(1001, "user not found")
            ok(orders.filter { it.userId == user.id })
        }
        "V1/Msg" -> {
            val user = userOf(req) ?: return fail(1001, "user not found")
            val now = System.currentTimeMillis()
            messages.add(Msg(user.id, req.str("SdegDes"), now, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(now))))
            ok(null)
        }
        "V1/MsgList" -> {
            val user = userOf(req) ?: return fail(1001, "user not found")
            ok(mapOf("SdegMsl" to messages.filter { it.userId == user.id }, "SdegUso" to user))
        }
        "V1/Cheque" -> cheque(req)
        "V1/InCome" -> {
            incomes[userIdOf(req)] = req.str("SdegAid")
            ok(null)
        }
        "V1Log/AdEventInfo" -> {
            val epm = req.obj("SdegEpm")
            adEvents.add(AdEvent(userIdOf(req), epm.str("SdegEvt"), epm.str("SdegEvtM")))
            ok(null)
        }
        else -> fail(404, "unknown endpoint $path")
    }

    /**
     * V1/PayCheque(V2): withdraws the user's whole withdrawable balance (the request names no
     * amount, so it can never be over the balance) through the channel of its SdegMid. Refused
     * under the channel's minimum; else the balance drops and an order in review is recorded.
     */
    private fun payCheque(req: JsonObject): Reply {
        val user = userOf(req) ?: return fail(1001, "user not found")
        val channel = channelsOf(user).firstOrNull { it["SdegMid"] == req.num("SdegMid").toInt() }
            ?: return fail(1004, "unknown withdraw method ${req.str("SdegMid")}")
        val amount = user.withdrawable
        val minimum = channel["SdegMlt"] as Double
        if (amount < minimum || amount <= 0.0) {
            return fail(1003, "The minimum withdrawal with ${channel["SdegMe"]} is ${user.currency}$minimum.")
        }
        user.withdrawable -= amount
        val order = Order(user.id, (900000 + orders.size + 1).toString(), channel["SdegMid"] as Int, channel["SdegMe"] as String,
            amount, user.currency, req.str("SdegRa"), req.str("SdegRe"), req.str("SdegRn"), req.str("SdegCp"),
            req.str("SdegPb"), req.str("SdegRm"), req.str("SdegMn"), SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date()))
        orders.add(order)
        return ok(mapOf("SdegOdr" to order.id))
    }

    /**
     * V1/Cheque: an ad shown to the user earned SdegEcm/1000 US dollars; that revenue, in the
     * user's currency, is added to the balance as coins of SdegTra each (the US balance too for
     * US users). Answers the reward in coins, the new balance and the user (RevenueResponse).
     */
    private fun cheque(req: JsonObject): Reply {
        val user = userOf(req) ?: return fail(1001, "user not found")
        val reward = req.num("SdegEcm") / 1000 * perDollar(user) / user.coinValue
        user.balance += reward
        if (user.country == "US") user.balanceUs += reward
        cheques.add(Cheque(user.id, req.str("SdegBtid"), req.str("SdegSal"), req.num("SdegEcm"), reward))
        val count = cheques.count { it.userId == user.id }
        return ok(mapOf("SdegBac" to user.balance, "SdegCon" to count, "SdegPrc" to reward, "SdegUso" to user, "SdegMul" to 1.0))
    }

    /** V1/Login: the device's user, or a new one in the request's country with zero balances. */
    private fun login(req: JsonObject): Reply {
        val deviceId = req.str("SdegSeid")
        val user = users.values.firstOrNull { deviceId.isNotBlank() && it.deviceId == deviceId } ?: run {
            val country = req.str("SdegTry").uppercase()
            val (currency, rate) = CURRENCIES[country] ?: ("$" to 1.0)
            val id = (100000 + users.size + 1).toString()
            User(id, deviceId, country, currency, rate * TIERS[0].third, System.currentTimeMillis(), "Player$id").also { users[id] = it }
        }
        return ok(mapOf(
            "SdegUsid" to user.id,
            "SdegRti" to user.registerTime,
            "SdegRdt" to SimpleDateFormat("yyyy-MM-dd").format(Date(user.registerTime)),
        ))
    }

    /** The withdraw channels of the user's country (SdegWwf): name, method id, minimum in the user's currency. */
    fun channelsOf(user: User): List<Map<String, Any>> =
        (CHANNELS[user.country] ?: CHANNELS.getValue("")).mapIndexed { i, (name, minUsd) ->
            mapOf("SdegMe" to name, "SdegMid" to i + 1, "SdegMlt" to minUsd * perDollar(user))
        }

    /** The exchange tiers (SdegWr): levels SdegBen..SdegEnd convert a coin to SdegWro of the user's currency. */
    fun tiersOf(user: User): List<Map<String, Any>> = TIERS.map { (from, to, usdPerCoin) ->
        mapOf("SdegBen" to from, "SdegEnd" to to, "SdegWro" to usdPerCoin * perDollar(user))
    }

    // ---- helpers for the endpoints ----

    /** The user's currency per US dollar. */
    fun perDollar(user: User): Double = CURRENCIES[user.country]?.second ?: 1.0

    fun ok(data: Any?) = Reply(200, data, "success")
    fun fail(code: Int, message: String) = Reply(code, null, message)

    /** The user id a request carries: its own SdegUsid or that of its SdegCnf block. */
    fun userIdOf(req: JsonObject): String = req.str("SdegUsid").ifBlank { req.obj("SdegCnf").str("SdegUsid") }
    fun userOf(req: JsonObject): User? = users[userIdOf(req)]

    fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    fun JsonObject.num(name: String): Double = get(name)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
    fun JsonObject.obj(name: String): JsonObject = get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    private fun serve(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path.substringAfter("/Elimination/Game/")
            calls.add(path)
            if (refuse) {
                println("[server] $path -> refused (HTTP 503)")
                exchange.sendResponseHeaders(503, -1)
                return
            }
            val reply = try {
                val body = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
                val req = JsonParser.parseString(decrypt(body.str("sign"))).asJsonObject
                answer(path, req)
            } catch (e: Exception) {
                fail(400, "bad request: ${e.message}")
            }
            println("[server] $path -> ${reply.code} ${reply.message}")
            val out = JsonObject().apply {
                addProperty("code", reply.code)
                addProperty("data", reply.data?.let { encrypt(gson.toJson(it)) })
                addProperty("message", reply.message)
            }
            val bytes = gson.toJson(out).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    companion object {
        /** The key the app signs with (velroren.ApiClient) and decrypts with (velroren.Crypto). */
        private const val KEY = "YOUR_SIGN_KEY"

        /** Currency symbol and rate (currency per US dollar) by country code. */
        val CURRENCIES = mapOf("ID" to ("Rp" to 16000.0), "BR" to ("R$" to 5.0), "PH" to ("₱" to 56.0), "US" to ("$" to 1.0))

        /** Withdraw channels by country ("" = any other) with their minimum in US dollars. */
        val CHANNELS = mapOf(
            "ID" to listOf("dana" to 1.0, "ovo" to 1.0, "gopay" to 2.0, "Shopeepay" to 2.0),
            "BR" to listOf("pix" to 1.0, "pagbank" to 2.0, "paypal" to 5.0),
            "" to listOf("paypal" to 5.0),
        )

        /** Exchange tiers: first level, last level, US dollars per coin. */
        val TIERS = listOf(Triple(1, 3, 0.0001), Triple(4, 10, 0.00015), Triple(11, 30, 0.0002), Triple(31, 9999, 0.00025))

        /** V1/AppBase configs by name: three ad counts, each with its reward rate in percent. */
        val DAILY_BONUS = mapOf("look_ad_reward_mul" to listOf(10, 100, 30, 150, 50, 200))

        private fun cipher(mode: Int): Cipher {
            val key = MessageDigest.getInstance("SHA-256").digest(KEY.toByteArray(Charsets.UTF_8)).copyOf(16)
            return Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES")) }
        }

        fun encrypt(json: String): String = Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(json.toByteArray(Charsets.UTF_8)))

        fun decrypt(sign: String): String = String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(sign)), Charsets.UTF_8)
    }
}
