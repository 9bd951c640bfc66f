// Stands in for WorkManager's ConstraintTrackingWorker: the lock, the are-constraints-unmet flag
// and the result future that callbacks.TaskRunnable kind 3 uses.
package androidx.work.impl.workers

import futures.SettableFuture

open class ConstraintTrackingWorker {
    @JvmField val lock = Any()
    @JvmField var areConstraintsUnmet = false
    @JvmField val future = SettableFuture()
}
