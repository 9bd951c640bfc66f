// Stands in for ExoPlayer's MediaSource: a type the library fragments cast to.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    public static class MediaPeriodId extends com.google.android.exoplayer2.source.MediaPeriodId {
    }
}
