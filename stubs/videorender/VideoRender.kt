// Stands in for a video renderer and its frame listener (Media3 video sink, as bundled in the
// AppLovin SDK), used by the video roles of handlers.MultiCallback.
package videorender

import android.view.Surface

interface FrameListener {
    fun onFirstFrameRendered()
    fun onFrameDropped()
}

open class EventDispatcher(@JvmField val handler: Any?)

open class VideoRenderer(@JvmField val eventDispatcher: EventDispatcher) {
    @JvmField var surface: Surface? = null
    @JvmField var firstFrameRendered: Boolean = false
    open fun updateDroppedCounters(droppedInputBufferCount: Int, droppedDecoderBufferCount: Int) {}
}
