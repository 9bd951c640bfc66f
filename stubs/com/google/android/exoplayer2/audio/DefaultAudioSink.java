// Stands in for ExoPlayer's DefaultAudioSink: the static helper the library fragment forwards to.
package com.google.android.exoplayer2.audio;

public class DefaultAudioSink {
    public static Object eroPoPwo(Object p0, Object p1) {
        return null;
    }
}
