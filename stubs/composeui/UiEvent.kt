// Stands in for a Compose UI event type used by Moloco's renderer (not served).
package composeui

open class UiEvent
