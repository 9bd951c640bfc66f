// Stands in for ExoPlayer's DrmSessionEventListener: the static helpers the library fragments forward to.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    public static class EventDispatcher {
        public static Object drmSessionManagerError(Object p0, Object p1, Object p2) {
            return null;
        }
    }
}
