// Stands in for the Room (androidx.room) TransactionExecutor that TallaNor.DispatchRunnable
// kind 9 calls after its runnable (scheduleNext).
package androidx.room

open class TransactionExecutor {
    open fun scheduleNext() {}
}
