// Stands in for ExoPlayer's ProgressiveMediaPeriod.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.SeekMap;

public class ProgressiveMediaPeriod {
    public SeekMap seekMap;
    public Object icyHeaders;
    public long durationUs;
    public boolean isLive;
    public boolean isLengthKnown;
    public int dataType;
    public Listener listener;
    public boolean prepared;

    /**
     * Empty; ExoPlayer's builds tracks and reports the period prepared.
     */
    public void maybeFinishPrepare() {
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
