package datastore

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import flow.EmitCollector

internal class CollectorContinuation(
        val collector: EmitCollector,
        continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label = 0
    var result : Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit on label lets the re-entered emit tell a resumption from a fresh call.
        label = label or Integer.MIN_VALUE
        // emit is re-entered with a null value; the outcome travels in result.
        return collector.emit(null, this)
    }
}
