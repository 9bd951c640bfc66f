// Stands in for WorkManager's ListenableWorker.Result.Retry under the name the code uses
// (WorkManager is not served).
package androidx.work

open class ePrpoor_2
