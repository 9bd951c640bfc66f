package store

import CynoTix.MmkvStore
import CynoTix.UserDataTypeToken
import com.google.gson.Gson
import com.talvavan.power.data.ddr.WithdrawRequest
import com.talvavan.power.data.drd.UserDataResponse1

/**
 * The app's stored values, kept in MMKV through CynoTix.MmkvStore, plus the withdraw requests the
 * forms keep in memory: the one being submitted and the last one per channel.
 */
object AppStore {
    /** The withdraw request being submitted. */
    @JvmField
    var pendingRequest: WithdrawRequest? = null

    /** Last request per channel: Dana, GoPay, OVO, PagBank, ShopeePay, PayPal, Pix. */
    @JvmField
    var lastDanaRequest: WithdrawRequest? = null
    @JvmField
    var lastGopayRequest: WithdrawRequest? = null
    @JvmField
    var lastOvoRequest: WithdrawRequest? = null
    @JvmField
    var lastPagBankRequest: WithdrawRequest? = null
    @JvmField
    var lastShopeepayRequest: WithdrawRequest? = null
    @JvmField
    var lastPaypalRequest: WithdrawRequest? = null
    @JvmField
    var lastPixRequest: WithdrawRequest? = null

    /** The stored string under [key], "" when none. */
    @JvmStatic
    fun getString(key: String): String = MmkvStore.get(String::class.java, key) ?: ""

    /** Stores [value] under [key]; null is stored as "". */
    @JvmStatic
    fun putString(key: String, value: String?) = MmkvStore.put(value ?: "", key)

    /** The stored flag under [key], false when none. */
    @JvmStatic
    fun getBoolean(key: String): Boolean = MmkvStore.get(Boolean::class.javaPrimitiveType!!, key) ?: false

    /** The stored number under [key], 0.0 when none. */
    @JvmStatic
    fun getDouble(key: String): Double = MmkvStore.get(Double::class.javaPrimitiveType!!, key) ?: 0.0

    /** The stored user profile (JSON under colorppop_SP_USERADATA), null when none. */
    @JvmStatic
    fun userData(): UserDataResponse1? =
        Gson().fromJson<UserDataResponse1>(getString("colorppop_SP_USERADATA"), UserDataTypeToken().type)

    /** The last Pix request: the one in memory, else the stored JSON cache. */
    @JvmStatic
    fun cachedPixRequest(): WithdrawRequest? {
        if (lastPixRequest == null) {
            lastPixRequest = Gson().fromJson(getString("colorppop_SP_WITHDRAW_CACHE_PIX"), WithdrawRequest::class.java)
        }
        return lastPixRequest
    }
}
