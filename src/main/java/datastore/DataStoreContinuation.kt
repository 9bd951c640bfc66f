package datastore

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DataStoreContinuation(
        val store: DataStore<*>,
        continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0
    var lock: Any? = null
    var state: Any? = null


    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The outcome is stored still wrapped in Result and is not unwrapped here.
        this.result = result

        // The sign bit marks the continuation as resumed
        label = label or Integer.MIN_VALUE

        // readAndInit gets this continuation back so it can pick up the stored label and result.
        return store.readAndInit(this)
    }
}
