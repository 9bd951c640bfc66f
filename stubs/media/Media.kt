// Stands in for ExoPlayer's VideoSize and Timeline.
package media

open class VideoSize(@JvmField val width: Int = 0, @JvmField val height: Int = 0)

open class Timeline {
    open fun isEmpty(): Boolean = true
    open fun getPeriodByUid(uid: Any?, period: player.Period): player.Period = period
}
