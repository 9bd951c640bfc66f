/*
 * Declares an attribution-registration contract that returns a ListenableFuture, plus a factory
 * that builds the wrapper only on API 30 or higher with an AdServices extension version of at
 * least 5, and otherwise returns null.
 */
package velraNix

import adservices.MeasurementManager
import adservicesinfo.AdServicesVersionHolder
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture

abstract class MeasurementManagerProvider {

    abstract fun registerAttribution(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit>

    companion object {
        @JvmStatic
        fun createManager(context: Context): MeasurementManagerWrapper? {

            // The version query sits behind the same API 30 check, so older devices log 0 without
            // touching the holder.
            Log.d("MeasurementManager", "AdServicesInfo.version=" + (if (Build.VERSION.SDK_INT >= 30) AdServicesVersionHolder.instance.version() else 0))

            // Needs AdServices extension version 5 or later
            if (Build.VERSION.SDK_INT >= 30 && AdServicesVersionHolder.instance.version() >= 5) {
                return MeasurementManagerWrapper(MeasurementManager(context))
            } else {
                // Callers must handle null, since every unsupported device ends here.
                return null
            }
        }
    }
}
