package android.support.v4.media.session

import CynoTix.MmkvStore
import CynoTix.UserDataTypeToken
import com.google.gson.Gson
import com.talvavan.power.data.ddr.WithdrawRequest
import com.talvavan.power.data.drd.UserDataResponse1

/**
 * The app's stored values, kept in MMKV through CynoTix.MmkvStore, plus the withdraw requests the
 * forms keep in memory: the one being submitted and the last one per channel.
 */
object worpoooP_2 {
    /** The withdraw request being submitted. */
    @JvmField
    var worpoooP: WithdrawRequest? = null

    /** Last request per channel: Dana, GoPay, OVO, PagBank, ShopeePay, PayPal, Pix. */
    @JvmField
    var roewwPrwC: WithdrawRequest? = null
    @JvmField
    var wPCrPoP: WithdrawRequest? = null
    @JvmField
    var eporlr: WithdrawRequest? = null
    @JvmField
    var oeCPpooloCC: WithdrawRequest? = null
    @JvmField
    var rroPr: WithdrawRequest? = null
    @JvmField
    var ProrwpoooP: WithdrawRequest? = null
    @JvmField
    var ollwporrwlC: WithdrawRequest? = null

    /** The stored string under [key], "" when none. */
    @JvmStatic
    fun PooPowowP(key: String): String = MmkvStore.get(String::class.java, key) ?: ""

    /** Stores [value] under [key]; null is stored as "". */
    @JvmStatic
    fun ClrCPooP(key: String, value: String?) = MmkvStore.put(value ?: "", key)

    /** The stored flag under [key], false when none. */
    @JvmStatic
    fun orPoPo(key: String): Boolean = MmkvStore.get(Boolean::class.javaPrimitiveType!!, key) ?: false

    /** The stored number under [key], 0.0 when none. */
    @JvmStatic
    fun PowwPPoree(key: String): Double = MmkvStore.get(Double::class.javaPrimitiveType!!, key) ?: 0.0

    /** The stored user profile (JSON under colorppop_SP_USERADATA), null when none. */
    @JvmStatic
    fun ePPpPlPpClC(): UserDataResponse1? =
        Gson().fromJson<UserDataResponse1>(PooPowowP("colorppop_SP_USERADATA"), UserDataTypeToken().type)

    /** The last Pix request: the one in memory, else the stored JSON cache. */
    @JvmStatic
    fun rooCP(): WithdrawRequest? {
        if (ollwporrwlC == null) {
            ollwporrwlC = Gson().fromJson(PooPowowP("colorppop_SP_WITHDRAW_CACHE_PIX"), WithdrawRequest::class.java)
        }
        return ollwporrwlC
    }
}
