/*
 * Wraps another sample stream so that reads stay inside the clipping period's bounds. Reads and
 * skips return -3 while the period still awaits its initial discontinuity. Format reads get their
 * encoder delay and padding zeroed for any edge the clip cuts. Once a buffer reaches endUs, or the
 * wrapped stream runs dry, sentEos latches, and every later read returns an end-of-stream buffer.
 */
package norneRex;

import buffer.DecoderInputBuffer;
import common.FormatBuilder;
import model.FormatHolder;

public final class ClippingSampleStream implements SampleStream {
    public final ClippingMediaPeriod clipping;
    public final SampleStream stream;
    /**
     * Once true, it stays true, and readData answers with flag 4 without calling the wrapped
     * stream again.
     */
    public boolean sentEos;

    public ClippingSampleStream(ClippingMediaPeriod clipping, SampleStream stream) {
        this.clipping = clipping;
        this.stream = stream;
    }

    // Result codes: -3 nothing read, -4 buffer read, -5 format read.
    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        ClippingMediaPeriod clipping = this.clipping;
        if (clipping.isPendingInitialDiscontinuity()) {
            return -3;
        }
        if (this.sentEos) {
            buffer.flags = 4;
            return -4;
        }
        // This is captured before delegating. Long.MIN_VALUE here, together with a nothing-read
        // result and no key wait, is treated as the wrapped stream having ended.
        long bufferedPositionUs = clipping.getBufferedPositionUs();
        int readData = this.stream.readData(formatHolder, buffer, readFlags);
        if (readData == -5) {
            androidx.media3.common.Format format = (androidx.media3.common.Format) formatHolder.format;
            // This fails fast with a NullPointerException if no format was delivered.
            format.getClass();
            int padding = format.encoderPadding;
            int delay = format.encoderDelay;
            // When both are already zero there is nothing to strip, so the format passes through
            // unchanged.
            if (delay == 0 && padding == 0) {
                return -5;
            }
            // Encoder delay only applies when the clip starts at zero, padding only when it runs to the end.
            if (clipping.startUs != 0) {
                delay = 0;
            }
            if (clipping.endUs != Long.MIN_VALUE) {
                padding = 0;
            }
            FormatBuilder builder = format.buildUpon();
            builder.encoderDelay = delay;
            builder.encoderPadding = padding;
            formatHolder.format = new androidx.media3.common.Format(builder);
            return -5;
        }
        long endUs = clipping.endUs;
        // Long.MIN_VALUE means the clip runs to the end of the wrapped stream, so no end check is
        // needed.
        if (endUs != Long.MIN_VALUE) {
            boolean beforeEnd = true;
            // The comparison is inclusive. For example, with endUs 5000000, a buffer with timeUs
            // 5000000 is already past the clip.
            if ((readData == -4 && buffer.timeUs >= endUs) || (readData == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.waitingForKeys)) {
                beforeEnd = false;
            }
            if (!beforeEnd) {
                // Past the clip end: report end of stream from now on.
                buffer.clear();
                buffer.flags = 4;
                this.sentEos = true;
                return -4;
            }
        }
        return readData;
    }

    @Override
    public final boolean isReady() {
        return !this.clipping.isPendingInitialDiscontinuity() && this.stream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.stream.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        if (this.clipping.isPendingInitialDiscontinuity()) {
            return -3;
        }
        return this.stream.skipData(positionUs);
    }
}
