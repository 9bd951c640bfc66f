/*
 * Thin wrappers over Kotlin range functions for stepping and clamping values.
 */
@file:JvmName("RangesKt")
@file:JvmMultifileClass

package stdlib.ranges

// ========== Range Utilities ==========

fun withStep(range: IntRange, step: Int): IntProgression {
    return range.step(step)
}

/**
 * Clamps to the range's bounds, so 12 in 0..10 gives 10. An empty range throws
 * IllegalArgumentException.
 */
fun clampToIntRange(range: IntRange, value: Int): Int {
    return value.coerceIn(range)
}

fun clampToLongRange(value: Long, range: LongRange): Long {
    return value.coerceIn(range)
}

fun zeroFloatRange(): ClosedFloatingPointRange<Float> {
    return 0.0f.rangeTo(0.0f)
}

fun atMostOne(value: Double): Double {
    return value.coerceAtMost(1.0)
}

fun atLeastZero(value: Double): Double {
    return value.coerceAtLeast(0.0)
}
