// Stands in for ExoPlayer's analytics listener events.
package analytics

import media.VideoSize

open class AnalyticsEvent(@JvmField val kind: Int)

open class VideoSizeEvent(@JvmField val videoSize: VideoSize)
