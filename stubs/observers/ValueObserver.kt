// Stands in for a library value observer (key, last value, change callback) that
// callbacks.TaskRunnable kind 1 notifies.
package observers

open class ValueObserver(@JvmField var key: Any?) {
    @JvmField var lastValue: Any? = null
    open fun onValueChanged(key: Any?, value: Any?) {}
}
