// Stands in for androidx AdServicesInfo (androidx.privacysandbox.ads.adservices.internal): the
// AdServices extension version of the device, 0 below API 30.
package adservicesinfo

import android.os.Build
import android.os.ext.SdkExtensions

class AdServicesVersionHolder {
    fun version(): Int = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0

    companion object {
        val instance = AdServicesVersionHolder()
    }
}
