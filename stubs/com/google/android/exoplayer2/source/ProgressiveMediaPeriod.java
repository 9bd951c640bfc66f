// Stands in for ExoPlayer's ProgressiveMediaPeriod: seekMap (ClrCPooP), icyHeaders (rooolw),
// durationUs (oooorPolP), isLive (PpCeorCCr), isLengthKnown (orwloowPerC), dataType (lerPl),
// listener (oCwppooo), prepared (oPwPlrCo), maybeFinishPrepare (ProrwpoooP).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.SeekMap;

public class ProgressiveMediaPeriod {
    public SeekMap ClrCPooP;
    public Object rooolw;
    public long oooorPolP;
    public boolean PpCeorCCr;
    public boolean orwloowPerC;
    public int lerPl;
    public Listener oCwppooo;
    public boolean oPwPlrCo;

    public void ProrwpoooP() {
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
