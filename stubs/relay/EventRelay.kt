// Stands in for an ExoPlayer audio event relay.
package relay

open class EventRelay(@JvmField val owner: Any?)
