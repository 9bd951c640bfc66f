/*
 * Turns the withdraw submit's HTTP reply into a call on the WithdrawCallback: onSuccess with the
 * decoded result, or onError with a message.
 */
package callback

import com.google.gson.Gson
import com.talvavan.power.data.drd.BaseResponse
import com.talvavan.power.data.drd.WithdrawResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import util.ViewHelper
import velroren.ApiClient
import velroren.BaseResponseType
import velroren.WithdrawResponseType
import java.io.IOException

/**
 * OkHttp callback of the withdraw submit (kind 14, V1/PayCheque or V1/PayChequeV2): reads the
 * BaseResponse, decrypts its data and hands the WithdrawResponse, or the failure message, to the
 * WithdrawCallback.
 */
class ResponseHandler(
    @JvmField val kind: Int,
    @JvmField val url: String,
    @JvmField val callback: WithdrawCallback
) : Callback {

    /**
     * A network failure reaches onError with the exception text, or with an empty string when the
     * exception has none.
     */
    override fun onFailure(call: Call, e: IOException) {
        ViewHelper.log("$url onFailure= ${e.message ?: ""}", ApiClient.TAG)
        callback.onError(e.message ?: "")
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // An OkHttp body can be read only once, so it is kept here for the parse below.
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) {
                callback.onError(response.message)
                return
            }
            val base: BaseResponse? = Gson().fromJson(body, BaseResponseType().type)
            // A reply that parses to null or reports failure at the BaseResponse level goes to
            // onError with the server's message.
            if (base == null || !base.isSuccessful()) {
                callback.onError(base?.message ?: "")
                return
            }
            // A missing data field is passed to decryptResponse as an empty string.
            val data = ApiClient.decryptResponse(url, base.data ?: "")
            val result: WithdrawResponse? = Gson().fromJson(data, WithdrawResponseType().type)
            callback.onSuccess(result)
        } catch (e: Exception) {
            ViewHelper.log("$url onResponse error= ${e.message ?: ""}", ApiClient.TAG)
            callback.onError(e.message ?: "")
        }
    }
}
