// Stands in for a Compose UI event type used by Moloco's renderer.
package composeui

open class UiEvent
