// Stands in for ExoPlayer's MediaPeriodQueue: the analytics collector it hands the new queue to.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import java.util.List;

public class MediaPeriodQueue {
    public Collector analyticsCollector;

    public interface Collector {
        void updateMediaPeriodQueueInfo(List<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId readingPeriod);
    }
}
