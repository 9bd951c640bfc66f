/*
 * Runs once Adjust reports the device ADID: it turns the attribution and eventName into an
 * ActiveAdjustRequest and serializes it with ViewHelper.toJson. It then queues a request built by
 * ApiRequests.buildSignedRequest on the shared ApiRequests.httpClient.
 */
package CynoTix

import velroren.ApiClient as ApiRequests
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAdidReadListener
import com.talvavan.power.data.ddr.ActiveAdjustRequest
import util.ViewHelper
import app.subtitle.SubtitleParserFactory as HttpCallback

class AttributionAdidListener(val attribution: AdjustAttribution, val eventName: String) :
    OnAdidReadListener {
    override fun onAdidRead(adid: String?) {
        // A null or NaN costAmount, or any exception while reading it, gives 0.0, so cost is never
        // null or NaN.
        val cost = try {
            attribution.costAmount?.takeIf { !it.isNaN() } ?: 0.0
        } catch (e: Exception) {
            0.0
        }
        // The arguments are positional, so their order must match ActiveAdjustRequest's
        // constructor. Null strings, including a null adid, are sent as empty strings.
        val adjustReportRecord = ActiveAdjustRequest(
            adid.orEmpty(),
            attribution.costCurrency.orEmpty(),
            attribution.clickLabel.orEmpty(),
            attribution.trackerName.orEmpty(),
            attribution.trackerToken.orEmpty(),
            attribution.fbInstallReferrer.orEmpty(),
            cost,
            attribution.costType.orEmpty(),
            attribution.creative.orEmpty(),
            eventName,
        )
        val json = ViewHelper.toJson(adjustReportRecord)
        ApiRequests.httpClient.newCall(
            ApiRequests.buildSignedRequest("https://api.service.example/Elimination/Game/V1/InCome", json)
        )
            .enqueue(HttpCallback(25))
    }
}
