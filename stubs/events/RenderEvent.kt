// Stands in for a Moloco renderer event type.
package events

open class RenderEvent
