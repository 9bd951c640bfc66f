// Stands in for the Room (androidx.room) transaction-executor helper that TallaNor.DispatchRunnable
// kind 9 calls after its runnable (scheduleNext).
package androidx.room

open class PowwPPoree_2 {
    open fun eroPoPwo() {}
}
