// Stands in for a library pending task (not identified).
package task

open class PendingTask(@JvmField val payload: Any?)
