// Stands in for ExoPlayer's ServerSideAdInsertionMediaSource: the static helper the library
// fragment forwards to.
package com.google.android.exoplayer2.source.ads;

public class ServerSideAdInsertionMediaSource {
    public static Object eroPoPwo(Object p0, Object p1) {
        return null;
    }
}
