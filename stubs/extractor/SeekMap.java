// Stands in for ExoPlayer's SeekMap (ExoPlayer is not served).
package extractor;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();
}
