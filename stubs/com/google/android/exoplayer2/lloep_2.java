// Stands in for ExoPlayer's PlaylistTimeline under the name the code uses: its child timelines
// (orPoPo).
package com.google.android.exoplayer2;

public class lloep_2 extends Timeline {
    public Timeline[] orPoPo = new Timeline[0];

    @Override
    public boolean isEmpty() {
        return orPoPo.length == 0;
    }
}
