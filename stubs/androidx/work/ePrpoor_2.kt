// Stands in for WorkManager's ListenableWorker.Result.Retry under the name the code uses.
package androidx.work

open class ePrpoor_2
