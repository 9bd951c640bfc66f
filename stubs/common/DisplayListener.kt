// Stands in for ExoPlayer's DisplayHelper.Listener.
package common

import android.view.Display

fun interface DisplayListener {
    fun onDefaultDisplayChanged(defaultDisplay: Display?)
}
