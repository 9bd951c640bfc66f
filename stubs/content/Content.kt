// Stands in for a Compose content lambda type used by Moloco's renderer.
package content

open class Content
