// Stands in for ExoPlayer's ExoPlayerImpl: the pending-update state and updatePlaybackInfo that
// TallaNor.DispatchRunnable kind 19 works on.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public int maskingWindowIndex = C.INDEX_UNSET;
    public long maskingWindowPositionMs;
    public List<Object> mediaSourceHolderSnapshots = new ArrayList<>();
    public Timeline.Period period = new Timeline.Period();

    /**
     * Only stores playbackInfo, ignoring the other arguments; ExoPlayer also notifies listeners of
     * the changes.
     */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int positionDiscontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        this.playbackInfo = playbackInfo;
    }
}
