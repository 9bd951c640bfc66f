package handlers

import com.google.gson.Gson
import com.talvavan.power.data.drd.BaseResponse
import com.talvavan.power.data.drd.FeedbackListResponse
import okhttp3.Response
import util.ViewHelper
import velroren.ApiClient
import velroren.BaseResponseType
import velroren.FeedbackListResponseType

/*
 * The Feedback screen's message list, MultiCallback kind 27 (V1/MsgList; value: the
 * MultiCallback(feedback, 21) that takes the result as onFeedbackList / onFeedbackError).
 */

private const val MSG_LIST_URL = "https://api.game-server.example/Elimination/Game/V1/MsgList"

/**
 * The user's messages go to onFeedbackList. A failed call, a failed envelope or an answer that
 * cannot be read goes to onFeedbackError, which still shows the cached quick replies.
 */
internal fun MultiCallback.onMsgListResponse(response: Response) {
    val feedback = value as MultiCallback
    val error: String = try {
        if (!response.isSuccessful) {
            "Http isNotSuccessful: code = ${response.code}, message = ${response.message}"
        } else {
            val base: BaseResponse = Gson().fromJson(response.body?.string(), BaseResponseType().type)
            if (base.isSuccessful()) {
                val data = ApiClient.decryptResponse(MSG_LIST_URL, base.data ?: "")
                val list: FeedbackListResponse = Gson().fromJson(data, FeedbackListResponseType().type)
                feedback.onFeedbackList(list)
                return
            }
            "response error: code = ${base.code}, message = ${base.message ?: ""}"
        }
    } catch (e: Exception) {
        "response parser failed: ${e.message ?: ""}"
    }
    ViewHelper.log("$MSG_LIST_URL $error", ApiClient.TAG)
    feedback.onFeedbackError(error)
}

/** The call itself failed (no connection, timeout). */
internal fun MultiCallback.onMsgListFailure(message: String) {
    ViewHelper.log("$MSG_LIST_URL onFailure: message = $message", ApiClient.TAG)
    (value as MultiCallback).onFeedbackError(message)
}
