// Stands in for ExoPlayer's MediaSourceHolderSnapshot: its timeline.
package com.google.android.exoplayer2;

public class MediaSourceHolderSnapshot {
    public Timeline timeline = new Timeline();
}
