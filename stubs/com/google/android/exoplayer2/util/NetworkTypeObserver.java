// Stands in for ExoPlayer's NetworkTypeObserver: the static helper the library fragment forwards to.
package com.google.android.exoplayer2.util;

public class NetworkTypeObserver {
    public static Object eroPoPwo(Object p0, Object p1) {
        return null;
    }

    public interface Listener {
    }
}
