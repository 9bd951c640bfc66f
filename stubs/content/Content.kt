// Stands in for a Compose content lambda type used by Moloco's renderer (not served).
package content

open class Content
