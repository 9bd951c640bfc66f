// Stands in for a library result sink that callbacks.TaskRunnable kind 16 delivers to.
package sinks

fun interface ResultSink {
    fun deliver(result: Any?)
}
