// Stands in for ExoPlayer's ExoPlayerImpl internals: the player, its component listener, analytics
// collector, playback info and playlist pieces that the player roles of callbacks.TaskRunnable read
// and update.
package player

import media.Timeline
import media.VideoSize

open class DecoderCounters

open class Period {
    /** positionInWindowUs */
    @JvmField var offset: Long = 0L
}

open class PeriodId(@JvmField val periodUid: Any?, private val adGroupIndex: Int = -1) {
    fun isAd(): Boolean = adGroupIndex != -1
}

open class PlaybackInfo(
    @JvmField val timeline: Timeline,
    @JvmField val periodId: PeriodId,
    @JvmField val discontinuityStart: Long,
    @JvmField val position: Long
)

open class PlaylistTimeline(@JvmField val timelines: Array<Timeline>) : Timeline() {
    override fun isEmpty(): Boolean = timelines.isEmpty()
}

open class MediaSourceHolder(@JvmField var timeline: Timeline)

open class ListenerSet {
    /**
     * Drops the event, unlike ExoPlayer's ListenerSet.
     */
    open fun sendEvent(eventFlag: Int, event: Any) {}
}

open class MediaPeriodQueue {
    @JvmField var readingPeriod: Any? = null
}

open class AnalyticsCollector {
    @JvmField val mediaPeriods = MediaPeriodQueue()
    /**
     * Returns the id as is, where ExoPlayer builds an EventTime.
     */
    open fun createEventTime(mediaPeriodId: Any?): Any? = mediaPeriodId
    open fun sendEvent(eventTime: Any?, eventFlag: Int, event: Any) {}
}

open class PlayerImpl(@JvmField var playbackInfo: PlaybackInfo) {
    @JvmField var videoSize: VideoSize = VideoSize()
    @JvmField val listeners = ListenerSet()
    @JvmField val analytics = AnalyticsCollector()
    @JvmField var pendingOperationAcks = 0
    @JvmField var pendingDiscontinuityReason = 0
    @JvmField var pendingDiscontinuity = false
    @JvmField var maskingPeriodIndex = -1
    @JvmField var maskingPositionMs = 0L
    @JvmField val holders: MutableList<Any?> = ArrayList()
    @JvmField val period = Period()

    /**
     * Only stores the new info; ExoPlayerImpl also compares it with the old info and notifies
     * listeners.
     */
    open fun updatePlaybackInfo(
        playbackInfo: PlaybackInfo,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        positionDiscontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long,
        ignored: Int
    ) {
        this.playbackInfo = playbackInfo
    }
}

open class PlayerComponentListener(@JvmField val player: PlayerImpl)
