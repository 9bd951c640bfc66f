// Stands in for ExoPlayer's AdsMediaSource.AdPrepareListener under the name the code uses: its
// media source (worpoooP).
package com.google.android.exoplayer2.source.ads;

public class eroPoPwo_2 {
    public AdsMediaSource worpoooP;
}
