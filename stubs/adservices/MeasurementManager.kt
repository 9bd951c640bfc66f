// Stands in for androidx AdServices' MeasurementManager
// (androidx.privacysandbox.ads.adservices.measurement.MeasurementManager). This host has no
// AdServices: registrations do nothing and the API status is 0 (disabled).
package adservices

import android.content.Context
import android.net.Uri
import android.view.InputEvent

class MeasurementManager(context: Context) {
    suspend fun registerTrigger(trigger: Uri) {}

    suspend fun registerSource(request: SourceRegistrationRequest) {}

    suspend fun getMeasurementApiStatus(): Int = 0

    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {}

    suspend fun registerWebTrigger(request: WebTriggerRequest) {}

    suspend fun registerAttribution(attributionSource: Uri, event: InputEvent?) {}
}
