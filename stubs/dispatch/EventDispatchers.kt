// Stands in for ExoPlayer's VideoRendererEventListener / AudioRendererEventListener
// EventDispatcher: the listener they deliver to.
package dispatch

open class VideoEventDispatcher(@JvmField val listener: Any?)

open class AudioEventDispatcher(@JvmField val listener: Any?)
