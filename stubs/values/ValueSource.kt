// Stands in for a library value holder read by callbacks.TaskRunnable kind 1.
package values

open class ValueSource(@JvmField var value: Any?)
