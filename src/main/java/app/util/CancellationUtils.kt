package app.util

import coroutinemode.CoroutineMode
import java.util.concurrent.CancellationException

object CancellationUtils {

    @JvmField
    val FIRST_MODE = CoroutineMode(1)

    @JvmField
    val SECOND_MODE = CoroutineMode(1)

    @JvmField
    val THIRD_MODE = CoroutineMode(1)

    @JvmField
    val FOURTH_MODE = CoroutineMode(1)

    @JvmField
    val FIFTH_MODE = CoroutineMode(1)

    // Skips CancellationException wrappers; returns the receiver if the chain ends or points back to itself.
    @JvmStatic
    fun Throwable.unwrapCancellation(): Throwable {
        val cause = this
        var e: Throwable? = cause
        while (e is CancellationException) {
            // A wrapper that is its own cause would loop forever, so the original receiver is
            // returned.
            if (e === e.cause) return cause
            e = e.cause
        }
        // A null cause falls back to the receiver, so the result is never null.
        return e ?: cause
    }
}
