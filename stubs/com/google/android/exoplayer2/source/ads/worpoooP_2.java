// Stands in for ExoPlayer's AdsMediaSource.ComponentListener under the name the code uses: its
// stopped flag (worpoooP) and the listener it forwards to (ollwporrwlC).
package com.google.android.exoplayer2.source.ads;

public class worpoooP_2 {
    public boolean worpoooP;
    public Listener ollwporrwlC;

    public interface Listener {
        void onAdPlaybackState(AdPlaybackState adPlaybackState);
    }
}
