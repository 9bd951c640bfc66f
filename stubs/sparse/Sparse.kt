// Stands in for a library's long-keyed sparse-array holder and its updater (library not
// identified), used by TallaNor.DispatchRunnable kind 1.
package sparse

import android.util.LongSparseArray

open class SparseHolder<T> {
    @JvmField var values: LongSparseArray<*>? = null
}

object SparseArrayUpdater {
    @JvmStatic fun apply(holder: SparseHolder<*>?, values: LongSparseArray<*>?) {
        holder?.values = values
    }
}
