// Stands in for ExoPlayer's AudioRendererEventListener: the static helpers the library fragments forward to.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
    public static class EventDispatcher {
        public static Object decoderReleased(Object p0, Object p1) {
            return null;
        }
        public static Object inputFormatChanged(Object p0, Object p1, Object p2) {
            return null;
        }
    }
}
