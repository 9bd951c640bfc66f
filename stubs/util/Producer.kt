// Stands in for a library value producer that callbacks.TaskRunnable kind 16 runs.
package util

fun interface Producer {
    fun produce(): Any?
}
