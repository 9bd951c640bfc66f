// Stands in for ExoPlayer's MediaSourceHolderSnapshot under the name the code uses: its timeline
// (worpoooP).
package com.google.android.exoplayer2;

public class PooPowowP_2 {
    public Timeline worpoooP = new Timeline();
}
