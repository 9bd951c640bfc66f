// Stands in for a Compose UI scope used by Moloco's renderer.
package ui

open class UiScope
