/*
 * Adapts each measurement-manager call into a ListenableFuture for callers outside coroutines.
 * Every method follows the same path: start an async coroutine on Dispatchers.Default in a new
 * CoroutineScope, run one manager call inside it, and hand the resulting Deferred to
 * ListenableFutureBridge. The work is scheduled when the method is called, not when the future is
 * read.
 */
package velraNix

import adservices.DeletionRequest
import adservices.MeasurementManager
import adservices.SourceRegistrationRequest
import adservices.WebTriggerRequest
import futures.ListenableFutureBridge
import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MeasurementManagerWrapper(val mMeasurementManager: MeasurementManager): MeasurementManagerProvider() {

    /**
     * The scope is created per call and kept nowhere, so the returned future is the only handle on
     * this work.
     */
    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> = ListenableFutureBridge.toListenableFuture(
        CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.registerTrigger(trigger)
        }
    )


    fun registerSource(request: SourceRegistrationRequest): ListenableFuture<Unit> = ListenableFutureBridge.toListenableFuture(
        CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.registerSource(request)
        }
    )


    /**
     * This is the only method whose future carries a value, the Int status returned by the
     * manager.
     */
    fun getMeasurementApiStatus(): ListenableFuture<Int> = ListenableFutureBridge.toListenableFuture(
        CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.getMeasurementApiStatus()
        }
    )


    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> = ListenableFutureBridge.toListenableFuture(
        CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.deleteRegistrations(deletionRequest)
        }
    )


    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> = ListenableFutureBridge.toListenableFuture(
        CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.registerWebTrigger(request)
        }
    )


    /**
     * Fulfils the provider's abstract contract, and a null event is passed through to the manager
     * unchanged.
     */
    override fun registerAttribution(
        attributionSource: Uri,
        event: InputEvent?
    ): ListenableFuture<Unit> = ListenableFutureBridge.toListenableFuture(
        CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.registerAttribution(attributionSource, event)
        }
    )
}
