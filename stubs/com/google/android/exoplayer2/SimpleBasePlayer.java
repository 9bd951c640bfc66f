// Stands in for ExoPlayer's SimpleBasePlayer: the static helper the library fragment forwards to.
package com.google.android.exoplayer2;

public class SimpleBasePlayer {
    public static Object eroPoPwo(Object p0, Object p1) {
        return null;
    }
}
