// Stands in for ExoPlayer's AdsMediaSource.AdPrepareListener: its ads media source.
package com.google.android.exoplayer2.source.ads;

public class AdPrepareListener {
    public AdsMediaSource adsMediaSource;
}
