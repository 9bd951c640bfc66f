// Stands in for ExoPlayer's ExoPlayerImpl under the name the code uses: the pending-update state
// and updatePlaybackInfo (orPoPo) that TallaNor.DispatchRunnable kind 19 works on.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

public class prrPrlooole_2 {
    /** pendingOperationAcks */
    public int ProoP;
    /** pendingDiscontinuityReason */
    public int oPleor;
    /** pendingDiscontinuity */
    public boolean oroPPPCoPo;
    /** pendingPlayWhenReadyChangeReason */
    public int PeCwrpoPoeP;
    /** playbackInfo */
    public PlaybackInfo CrPool = new PlaybackInfo();
    /** maskingWindowIndex */
    public int roowrrool = C.INDEX_UNSET;
    /** maskingWindowPositionMs */
    public long PrpoCrpolPo;
    /** mediaSourceHolderSnapshots */
    public List<Object> PorCwrCoe = new ArrayList<>();
    /** period */
    public Timeline.Period ePrpoor = new Timeline.Period();

    /** updatePlaybackInfo */
    public void orPoPo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int positionDiscontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        CrPool = playbackInfo;
    }
}
