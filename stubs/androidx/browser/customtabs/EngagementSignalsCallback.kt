// Stands in for androidx.browser's EngagementSignalsCallback (browser 1.6+).
package androidx.browser.customtabs

import android.os.Bundle

interface EngagementSignalsCallback {
    fun onVerticalScrollEvent(isDirectionUp: Boolean, extras: Bundle) {}
    fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle) {}
    fun onSessionEnded(didUserInteract: Boolean, extras: Bundle) {}
}
