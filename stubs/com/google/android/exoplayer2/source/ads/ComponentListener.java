// Stands in for ExoPlayer's AdsMediaSource.ComponentListener: its stopped flag and the listener it
// forwards to.
package com.google.android.exoplayer2.source.ads;

public class ComponentListener {
    public boolean stopped;
    public Listener listener;

    public interface Listener {
        void onAdPlaybackState(AdPlaybackState adPlaybackState);
    }
}
