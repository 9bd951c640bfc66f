// Stands in for WorkManager's ListenableWorker.Result.Retry (the result that asks for a retry).
package androidx.work

open class RetryResult
