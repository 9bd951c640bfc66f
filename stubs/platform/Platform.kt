// Stands in for a library's device-info and precondition helpers (ExoPlayer Util / Assertions),
// used by the library roles of handlers.MultiCallback.
package platform

import android.os.Build

object DeviceInfo {
    @JvmField val sdkInt: Int = Build.VERSION.SDK_INT
}

object Checks {
    @JvmStatic fun <T> checkStateNotNull(reference: T?): T {
        if (reference == null) throw IllegalStateException()
        return reference
    }
}
