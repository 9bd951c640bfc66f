// Stands in for a library task executor (not identified).
package executor

import task.PendingTask

object TaskExecutor {
    @JvmStatic fun execute(task: PendingTask, payload: Any?): Any? = null
}
