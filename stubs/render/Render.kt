// Stands in for Moloco renderer host/context types.
package render

open class RenderHost
open class RenderContext
