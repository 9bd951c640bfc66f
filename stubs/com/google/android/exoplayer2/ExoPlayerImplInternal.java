// Stands in for ExoPlayer's ExoPlayerImplInternal.PlaybackInfoUpdate.
package com.google.android.exoplayer2;

/**
 * Bare fields only, without ExoPlayer's constructor or update methods.
 */
public class ExoPlayerImplInternal {
    public static class PlaybackInfoUpdate {
        public PlaybackInfo playbackInfo = new PlaybackInfo();
        public int operationAcks;
        public boolean positionDiscontinuity;
        public int discontinuityReason;
        public boolean hasPlayWhenReadyChangeReason;
        public int playWhenReadyChangeReason;
    }
}
