// Stands in for androidx.fragment's strict-mode Violation (fragment 1.4+), which fragment 1.3.6
// lacks; callbacks.TaskRunnable kind 15 logs and throws it.
package strictmode

open class Violation(message: String? = null) : RuntimeException(message)
