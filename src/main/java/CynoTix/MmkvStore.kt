/*
 * Wraps a single MMKV instance with typed put and get methods; the instance is created on first
 * use through a synchronized lazy. put picks the MMKV encode overload from the value's runtime
 * type, storing a Char as a String and a Byte as an Int. get picks the decoder from a Class token
 * and undoes those two conversions. The same key must be read with the type it was written with.
 */
package CynoTix

import com.tencent.mmkv.MMKV
import CynoTix.SdkSupplier as MmkvInitializer

object MmkvStore {
    /**
     * Held as Lazy<Any?>, so getMmkv casts the value on every call and throws ClassCastException
     * if the initializer produced anything other than an MMKV.
     */
    val mmkvLazy: Lazy<Any?>
    fun getMmkv(): MMKV = mmkvLazy.value as MMKV

    init {
        // SYNCHRONIZED mode runs the initializer at most once, even when several threads call
        // getMmkv at the same time.
        mmkvLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MmkvInitializer(1))
    }

    fun <T> put(value: T, key: String) {
        if (value is Int) {
            getMmkv().encode(key, value)
        }
        else if (value is Double) {
            getMmkv().encode(key, value)
        }
        else if (value is Float) {
            getMmkv().encode(key, value)
        }
        else if (value is Long) {
            getMmkv().encode(key, value)
        }
        else if (value is String) {
            getMmkv().encode(key, value)
        }
        else if (value is Char) {
            getMmkv().encode(key, value.toString())
        }
        else if (value is Byte) {
            getMmkv().encode(key, value.toInt())
        }
        else if (value is Boolean) {
            getMmkv().encode(key, value)
        }
        else {
            // A null value also reaches this branch, and the !! then throws NullPointerException
            // before the IllegalArgumentException is built.
            throw IllegalArgumentException("Unsupported type: ${value!!.javaClass}")
        }
    }

    /**
     * Types are matched against primitive classes, so boxed classes such as java.lang.Integer fall
     * through to null. Primitive reads return null unless containsKey(key) holds.
     */
    fun <T> get(type: Class<T>,
        key: String): T? {
        if (type == Int::class.javaPrimitiveType) {
            if (getMmkv().containsKey(key)) return getMmkv().decodeInt(key) as T else return null
        }
        else if (type == Double::class.javaPrimitiveType) {
            if (getMmkv().containsKey(key)) return getMmkv().decodeDouble(key) as T else return null
        }
        else if (type == Float::class.javaPrimitiveType) {
            if (getMmkv().containsKey(key)) return getMmkv().decodeFloat(key) as T else return null
        }
        else if (type == Long::class.javaPrimitiveType) {
            if (getMmkv().containsKey(key)) return getMmkv().decodeLong(key) as T else return null
        }
        else if (type == Boolean::class.javaPrimitiveType) {
            if (getMmkv().containsKey(key)) return getMmkv().decodeBool(key) as T else return null
        }
        else if (type == Char::class.javaPrimitiveType) {
            val result = getMmkv().decodeString(key)
            // Takes the first character of the stored string; an empty stored string throws
            // StringIndexOutOfBoundsException.
            if (result != null) return result[0] as T else return null
        }
        else if (type == Byte::class.javaPrimitiveType) {
            // Truncates the stored Int to its low 8 bits, so a Byte written by put comes back
            // unchanged, while an Int such as 300 comes back as 44.
            if (getMmkv().containsKey(key)) return getMmkv().decodeInt(key).toByte() as T else return null
        }
        else if (type == String::class.java) {
            // No containsKey check is done here; the decoder's result is returned as it is.
            return getMmkv().decodeString(key) as T
        }
        else {
            return null
        }
    }
}
