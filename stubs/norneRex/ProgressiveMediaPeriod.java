// Stands in for ExoPlayer's ProgressiveMediaPeriod: the seek-map state, listener and
// maybeFinishPrepare that norneRex.DelayedReplyRunnable id 0 uses.
package norneRex;

import extractor.SeekMap;

public class ProgressiveMediaPeriod implements MediaPeriod {
    public Object icyHeaders;
    public SeekMap seekMap;
    public long durationUs;
    public boolean isLive;
    public boolean isLengthKnown;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public void maybeFinishPrepare() {
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
