// Stands in for Jetpack Compose animation-core's vectorized float animation types, used by the
// animation roles of handlers.MultiCallback.
package animation

open class AnimVector

interface FloatAnimation

interface AnimationProvider {
    fun get(index: Int): FloatAnimation
}

interface VectorAnimation {
    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun isInfinite(): Boolean
}

open class FloatSpring(@JvmField val dampingRatio: Float, @JvmField val visibilityThreshold: Float) : FloatAnimation

open class FloatVectorAnimation(@JvmField val anims: AnimationProvider) : VectorAnimation {
    /**
     * Unlike Compose's VectorizedFloatAnimationSpec, which works these out from each dimension's
     * float animation, this stub ignores anims: the duration is 0, the value jumps to target, and
     * velocities echo the initial one.
     */
    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long = 0L
    override fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector = targetValue
    override fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector = initialVelocity
    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector = initialVelocity
    override fun isInfinite(): Boolean = false
}
