@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package stdlib.collections


// ========== Array Utilities ==========

fun copyBytes(source: ByteArray, destination: ByteArray, s: Int, e: Int) {
    // Copies source[s, e) to destination starting at index 0. Throws IndexOutOfBoundsException if
    // the range leaves source or does not fit in destination.
    source.copyInto(destination, 0, s, e)
}

fun copyLongs(source: LongArray, destination: LongArray, d: Int, s: Int, e: Int) {
    source.copyInto(destination, d, s, e)
}

fun copyInts(e: Int, i: Int, source: IntArray, destination: IntArray) {
    // Bit 3 of i selects the default end index, the whole source
    source.copyInto(destination, 0, 0, if ((i and 8) != 0) source.size else e)
}

fun sortWithComparator(comparator: Comparator<Any?>, to: Int, array: Array<Any?>) {
    // Sorts only indices 0 until to, and the rest keeps its place. The sort is stable, so equal
    // elements keep their order.
    array.sortWith(comparator, 0, to)
}

fun joinToText(array: Array<Any?>): String {
    return array.joinToString()
}

fun copyFloatsMasked(e: Int, source: FloatArray, destination: FloatArray, mask: Int) {
    // Bit 3 of mask selects the default end index, the whole source
    source.copyInto(destination, 0, 0, if ((mask and 8) != 0) source.size else e)
}

fun copyShorts(source: ShortArray, destination: ShortArray, d: Int, s: Int, e: Int) {
    source.copyInto(destination, d, s, e)
}

fun fillInts(array: IntArray, index: Int) {
    // Sets every element to this value. No position is involved.
    array.fill(index)
}

fun joinToBuilder(array: Array<Any?>, buffer: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    // For example, [1, 2] with no transform appends "<1, 2>".
    array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

fun copyIntRange(d: Int, s: Int, e: Int, source: IntArray, destination: IntArray) {
    source.copyInto(destination, d, s, e)
}

fun fillLongs(array: LongArray) {
    // 0x80 in every byte
    array.fill(-9187201950435737472L)
}

fun plusSet(set: Set<*>, array: Array<Any?>): Array<Any?> {
    // The set is appended as a single element
    return array.plus(element = set)
}

fun copyArray(array: Array<Any?>, e: Int, i: Int, destination: Array<Any?>): Array<Any?> {
    // Bit 3 of i selects the default end index, the whole source
    return array.copyInto(destination, 0, 0, if ((i and 8) != 0) array.size else e)
}

fun copyFloats(e: Int, source: FloatArray, destination: FloatArray) {
    source.copyInto(destination, 0, 0, e)
}

fun joinBytes(limit: Int, array: ByteArray): String {
    // Elements past limit become "...", so limit 2 on [1, 2, 3] gives "[1, 2, ...]". A negative
    // limit keeps every element.
    return array.joinToString(prefix = "[", postfix = "]", limit = limit)
}

fun fillWith(array: Array<Any?>, symbol: Any) {
    array.fill(symbol)
}
