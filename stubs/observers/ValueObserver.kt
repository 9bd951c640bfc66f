// Stands in for a library value observer (key, last value, change callback) that
// callbacks.TaskRunnable kind 1 notifies; the library it came from is not served here.
package observers

open class ValueObserver(@JvmField var key: Any?) {
    @JvmField var lastValue: Any? = null
    open fun onValueChanged(key: Any?, value: Any?) {}
}
