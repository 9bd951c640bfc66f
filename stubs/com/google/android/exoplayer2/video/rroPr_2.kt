// Stands in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper.
package com.google.android.exoplayer2.video

import common.DisplayListener

interface rroPr_2 {
    fun eroPoPwo(listener: DisplayListener)
    fun Clroop()
}
