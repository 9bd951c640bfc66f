// Stands in for a Moloco renderer event type (not served).
package events

open class RenderEvent
