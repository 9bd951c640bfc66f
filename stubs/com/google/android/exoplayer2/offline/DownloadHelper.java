// Stands in for ExoPlayer's DownloadHelper: the static helpers the library fragments forward to.
package com.google.android.exoplayer2.offline;

public class DownloadHelper {
    public static Object ollwporrwlC(Object p0, Object p1) {
        return null;
    }

    public static Object eporlr(Object p0, Object p1) {
        return null;
    }

    public interface Callback {
    }
}
