// Stands in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper.
package com.google.android.exoplayer2.video

import common.DisplayListener

interface DisplayHelper {
    fun register(listener: DisplayListener)
    fun unregister()
}
