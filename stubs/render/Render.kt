// Stands in for Moloco renderer host/context types (not served).
package render

open class RenderHost
open class RenderContext
