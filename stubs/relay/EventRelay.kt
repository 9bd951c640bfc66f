// Stands in for an ExoPlayer audio event relay (ExoPlayer is not served).
package relay

open class EventRelay(@JvmField val owner: Any?)
