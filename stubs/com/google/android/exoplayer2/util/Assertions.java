// Stands in for ExoPlayer's Assertions.
package com.google.android.exoplayer2.util;

/**
 * Throws even with ExoPlayer assertions off.
 */
public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
