// Stands in for ExoPlayer's PlaylistTimeline: its child timelines.
package com.google.android.exoplayer2;

public class PlaylistTimeline extends Timeline {
    public Timeline[] timelines = new Timeline[0];

    @Override
    public boolean isEmpty() {
        return timelines.length == 0;
    }
}
