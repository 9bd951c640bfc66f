// Stands in for ExoPlayer's AdsMediaSource: its ads loader.
package com.google.android.exoplayer2.source.ads;

public class AdsMediaSource {
    public AdsLoader adsLoader;

    public interface AdsLoader {
        void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup);
    }
}
