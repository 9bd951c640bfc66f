/*
 * Thin wrappers that pass their arguments to Kotlin standard-library collection functions for bulk
 * edits, conversions, slicing, searching and joining. They share no state. Only the two join
 * functions add logic: each decodes a bit mask that picks, parameter by parameter, either the
 * library default or the value passed in.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package stdlib.collections

import java.util.EnumSet
import kotlin.ranges.CharRange
import transform.ItemTransform

// ========== Collection Utilities ==========

fun addAllItems(collection: MutableCollection<Any?>, items: Iterable<Any?>) {
    collection.addAll(items)
}

fun addAllElements(collection: MutableCollection<Any?>, elements: Array<Any?>) {
    collection.addAll(elements)
}

fun addAllSequence(collection: MutableCollection<Any?>, sequence: Sequence<Any?>) {
    collection.addAll(sequence)
}

fun removeMatching(list: MutableList<*>, predicate: (Any?) -> Boolean) {
    list.removeAll(predicate)
}

fun retainEnumSet(set: EnumSet<*>, predicate: (Any?) -> Boolean) {
    set.retainAll(predicate)
}

/**
 * On an empty list removeLastOrNull returns null instead of throwing, so the call does nothing
 * there.
 */
fun removeLastIfPresent(list: ArrayList<*>) {
    list.removeLastOrNull()
}

fun asIntArray(list: List<Int>): IntArray {
    return list.toIntArray()
}

fun asLongArray(list: ArrayList<Long>): LongArray {
    return list.toLongArray()
}

fun convertToBytes(list: ArrayList<Byte>) {
    list.toByteArray()
}

fun asBooleanArray(list: ArrayList<Boolean>): BooleanArray {
    return list.toBooleanArray()
}

fun copyToMutable(set: Set<*>): MutableSet<Any?> {
    return set.toMutableSet()
}

fun asHashSet(list: ArrayList<*>): HashSet<*> {
    return list.toHashSet()
}

/**
 * Int addition wraps on overflow, so a list holding Int.MAX_VALUE and 1 sums to Int.MIN_VALUE.
 */
fun sumOfInts(list: ArrayList<Int>): Int {
    return list.sum()
}

fun <T : Comparable<T>> smallestOf(list: ArrayList<T>): T? {
    return list.minOrNull()
}

fun reversedCopy(list: ArrayList<*>): List<*> {
    return list.reversed()
}

fun withoutLast(list: List<*>): List<*> {
    return list.dropLast(1)
}

/**
 * Concatenates both ranges in order and keeps duplicates, so 'a'..'c' followed by 'b'..'d' gives
 * a, b, c, b, c, d.
 */
fun combineRanges(range: CharRange, other: CharRange): List<Char> {
    return range.plus(other)
}

fun pairWith(iterable: Iterable<*>, list: ArrayList<*>): List<*> {
    return iterable.zip(list)
}

fun nonNullElements(list: ArrayList<*>): List<Any> {
    return list.filterNotNull()
}

fun takeLastTwo(list: List<*>): List<*> {
    return list.takeLast(2)
}

/**
 * Throws when the collection is empty or holds more than one element.
 */
fun onlyElement(collection: Collection<*>): Any? {
    return collection.single()
}

fun singletonListOrEmpty(text: String?): List<String> {
    return listOfNotNull(text)
}

/**
 * The list must be sorted ascending. A miss returns minus the insertion point minus one, so
 * searching for 4 in [1, 3, 5] gives -3.
 */
fun <T : Comparable<T>> indexOfSorted(list: List<T?>, key: T): Int {
    return list.binarySearch(key)
}

/**
 * Bits 2, 4, 8, 16, 32 and 64 select, in that order, separator, prefix, postfix, limit, truncated
 * and transform. A clear limit bit passes 0, which appends no items and places the truncated text
 * between prefix and postfix.
 */
fun joinAppend(items: Iterable<*>, buffer: StringBuilder, separator: String?, transform: ItemTransform?, defaultMask: Int): Appendable {
    // Set bits of defaultMask pick the library defaults; a null that reaches the builder appends as "null"
    return items.joinTo(
        buffer,
        if ((defaultMask and 2) != 0) ", " else separator.toString(),
        if ((defaultMask and 4) != 0) "" else "null",
        if ((defaultMask and 8) != 0) "" else "null",
        if ((defaultMask and 16) != 0) -1 else 0,
        if ((defaultMask and 32) != 0) "..." else "null",
        if ((defaultMask and 64) != 0) null else transform
    )
}

/**
 * Bits 1, 2, 4, 8, 16 and 32 select separator, prefix, postfix, limit, truncated and transform. A
 * mask of 63 takes every default, so items a, b and c join as a, b, c with comma-space separators.
 */
fun joinElements(items: Iterable<*>, separator: String?, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, defaultMask: Int): String {
    // Set bits of defaultMask pick the library defaults; a null that reaches the builder appends as "null"
    return items.joinToString(
        if ((defaultMask and 1) != 0) ", " else separator.toString(),
        if ((defaultMask and 2) != 0) "" else prefix.toString(),
        if ((defaultMask and 4) != 0) "" else postfix.toString(),
        if ((defaultMask and 8) != 0) -1 else 0,
        if ((defaultMask and 16) != 0) "..." else "null",
        if ((defaultMask and 32) != 0) null else transform
    )
}
