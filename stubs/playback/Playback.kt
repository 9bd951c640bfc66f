// Stands in for ExoPlayer's audio sink event plumbing: the sink, its event dispatcher and the task
// that re-posts an event.
package playback

open class PlaybackEvent

open class EventDispatcher(@JvmField val handler: Any?)

open class PlaybackSink(@JvmField val eventDispatcher: EventDispatcher)

class PlaybackTask(val dispatcher: EventDispatcher, val event: PlaybackEvent, val kind: Int) : Runnable {
    override fun run() {}
}
