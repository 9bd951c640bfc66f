// Stands in for ExoPlayer's ExoPlayerImplInternal.PlaybackInfoUpdate.
package updates

open class PlaybackInfoUpdate(@JvmField val playbackInfo: Any?) {
    @JvmField var operationAcks = 0
    @JvmField var hasDiscontinuity = false
    @JvmField var discontinuityReason = 0
}
