// Stands in for the adservices-java Deferred.asListenableFuture()
// (androidx.privacysandbox.ads.adservices.java.internal): a Deferred seen as a ListenableFuture.
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

object ListenableFutureBridge {
    @JvmStatic
    fun <T> toListenableFuture(deferred: Deferred<T>): ListenableFuture<T> = object : ListenableFuture<T> {
        override fun addListener(listener: Runnable, executor: Executor) {
            deferred.invokeOnCompletion { executor.execute(listener) }
        }

        override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
            deferred.cancel()
            return deferred.isCancelled
        }

        override fun isCancelled(): Boolean = deferred.isCancelled

        override fun isDone(): Boolean = deferred.isCompleted

        // A failure surfaces as the Deferred's own exception, and a timeout below as
        // TimeoutCancellationException, where Future.get throws ExecutionException or
        // TimeoutException.
        override fun get(): T = runBlocking { deferred.await() }

        override fun get(timeout: Long, unit: TimeUnit): T = runBlocking { withTimeout(unit.toMillis(timeout)) { deferred.await() } }
    }
}
