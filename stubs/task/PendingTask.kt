// Stands in for a library pending task (not identified, not served).
package task

open class PendingTask(@JvmField val payload: Any?)
