/*
 * When run, sends the revenue and batchId as a RevenueRequest serialized by ViewHelper. The
 * request goes on ApiRequests.httpClient with an AdFlow(5) callback wrapped in HttpCallback.
 */
package CynoTix

import velroren.ApiClient as ApiRequests
import CynoTix.AdManager as AdController
import com.talvavan.power.data.ddr.RevenueRequest
import util.ViewHelper
import app.subtitle.SubtitleParserFactory as HttpCallback

class RevenueReportRunnable(val revenue: Double, val batchId: String) : Runnable {
    override fun run() {
        // Only showMode 1 with a positive AdController.taskId tags the report, so taskId 7 gives
        // "task_7". Every other case sends an empty string.
        val taskId = if (AdController.showMode == 1) {
            val taskNumber = AdController.taskId
            if (taskNumber > 0) "task_$taskNumber" else ""
        } else ""
        val callback = AdFlow(5)
        val result = RevenueRequest(batchId, taskId, revenue)
        val json = ViewHelper.toJson(result)
        ApiRequests.httpClient.newCall(
            ApiRequests.buildSignedRequest("https://api.service.example/Elimination/Game/V1/Cheque", json)
        )
            .enqueue(HttpCallback(callback))
    }
}
