// Stands in for ExoPlayer's DisplayHelper.Listener (ExoPlayer is not served).
package common

import android.view.Display

fun interface DisplayListener {
    fun onDefaultDisplayChanged(defaultDisplay: Display?)
}
