// Stands in for ExoPlayer's AdPlaybackState (ExoPlayer is not served).
package com.google.android.exoplayer2.source.ads;

public class AdPlaybackState {
}
