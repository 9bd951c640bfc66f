// Stands in for ExoPlayer's AdPlaybackState.
package com.google.android.exoplayer2.source.ads;

public class AdPlaybackState {
}
