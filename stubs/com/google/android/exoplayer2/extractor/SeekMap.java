// Stands in for ExoPlayer's SeekMap and SeekMap.Unseekable.
package com.google.android.exoplayer2.extractor;

/**
 * Lacks getSeekPoints, which ExoPlayer's SeekMap also declares.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    class Unseekable implements SeekMap {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }
    }
}
