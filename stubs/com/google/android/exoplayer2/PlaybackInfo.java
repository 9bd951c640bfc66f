// Stands in for ExoPlayer's PlaybackInfo, with the field names the code uses: timeline (eroPoPwo),
// periodId (worpoooP), discontinuityStartPositionUs (oeCPpooloCC), positionUs (eoolC).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class PlaybackInfo {
    public Timeline eroPoPwo = new Timeline();
    public MediaSource.MediaPeriodId worpoooP = new MediaSource.MediaPeriodId();
    public long oeCPpooloCC;
    public long eoolC;
}
