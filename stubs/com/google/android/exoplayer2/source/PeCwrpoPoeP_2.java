// Stands in for ExoPlayer's ProgressiveMediaPeriod under the name the code uses: seekMap
// (ClrCPooP), icyHeaders (rooolw), durationUs (oooorPolP), isLive (PpCeorCCr), isLengthKnown
// (orwloowPerC), dataType (lerPl), listener (oCwppooo), prepared (oPwPlrCo), maybeFinishPrepare.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.SeekMap;

public class PeCwrpoPoeP_2 {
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
