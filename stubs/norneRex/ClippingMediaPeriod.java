// Stands in for Media3's ClippingMediaPeriod: what its sample streams read.
package norneRex;

public class ClippingMediaPeriod implements MediaPeriod {
    public long startUs;
    public long endUs = Long.MIN_VALUE;
    public boolean pendingInitialDiscontinuity;
    public long bufferedPositionUs;

    public boolean isPendingInitialDiscontinuity() {
        return pendingInitialDiscontinuity;
    }

    public long getBufferedPositionUs() {
        return bufferedPositionUs;
    }
}
