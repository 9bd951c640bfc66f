// Stands in for ExoPlayer's PlaybackInfo: its timeline, periodId, discontinuityStartPositionUs and
// positionUs.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class PlaybackInfo {
    public Timeline timeline = new Timeline();
    public MediaSource.MediaPeriodId periodId = new MediaSource.MediaPeriodId();
    public long discontinuityStartPositionUs;
    public long positionUs;
}
