// Stands in for a Compose UI scope used by Moloco's renderer (not served).
package ui

open class UiScope
