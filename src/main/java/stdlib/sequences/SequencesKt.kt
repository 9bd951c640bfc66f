/*
 * Wraps Kotlin sequence builders and operators. Each result stays lazy until it is iterated.
 */
@file:JvmName("SequencesKt")
@file:JvmMultifileClass

package stdlib.sequences

// ========== Sequence Utilities ==========

fun generateFrom(seed: Any, nextFunction: (Any) -> Any?): Sequence<Any> {
    return generateSequence(seed, nextFunction)
}

fun joinSequence(sequence: Sequence<*>, separator: String): String {
    return sequence.joinToString(separator)
}

/**
 * The result yields the initial pair first, then one accumulated value for each element.
 */
fun accumulateSequence(sequence: Sequence<*>, initial: Pair<*, *>, operation: (Any?, Any?) -> Any?): Sequence<*> {
    return sequence.runningFold(initial, operation)
}
