// Stands in for Jetpack Compose's LongSparseArray-style map: sorted keys, parallel values and the
// garbage flag that the pointer-change role of handlers.MultiCallback uses.
package containers

open class LongKeyMap(initialCapacity: Int? = null) {
    @JvmField var keys = LongArray(initialCapacity ?: 10)
    @JvmField var values = arrayOfNulls<Any?>(initialCapacity ?: 10)
    @JvmField var size = 0
    @JvmField var garbage = false

    fun get(key: Long): Any? {
        val index = lookup.ArraySearch.binarySearch(keys, size, key)
        return if (index < 0 || values[index] === DeletedEntry.VALUE) null else values[index]
    }

    /**
     * Unlike androidx's LongSparseArray, put never reuses a slot holding the deleted marker and
     * never compacts when garbage is set.
     */
    fun put(key: Long, value: Any?) {
        var index = lookup.ArraySearch.binarySearch(keys, size, key)
        if (index >= 0) {
            values[index] = value
            return
        }
        index = index.inv()
        if (size >= keys.size) {
            keys = keys.copyOf(size * 2 + 1)
            values = values.copyOf(size * 2 + 1)
        }
        System.arraycopy(keys, index, keys, index + 1, size - index)
        System.arraycopy(values, index, values, index + 1, size - index)
        keys[index] = key
        values[index] = value
        size++
    }
}

object DeletedEntry {
    @JvmField val VALUE = Any()
}
