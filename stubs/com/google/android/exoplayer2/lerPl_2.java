// Stands in for ExoPlayer's MediaPeriodQueue update holder under the name the code uses: the
// analytics collector it hands the new queue to.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import java.util.List;

public class lerPl_2 {
    public Collector ollwporrwlC;

    public interface Collector {
        void updateMediaPeriodQueueInfo(List<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId readingPeriod);
    }
}
