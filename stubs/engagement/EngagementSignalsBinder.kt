// Stands in for androidx.browser's IEngagementSignalsCallback binder, which the engagement role of
// handlers.MultiCallback forwards to.
package engagement

import android.os.Bundle

interface EngagementSignalsBinder {
    fun onVerticalScrollEvent(isDirectionUp: Boolean, extras: Bundle)
    fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle)
    fun onSessionEnded(didUserInteract: Boolean, extras: Bundle)
}
