// Stands in for ExoPlayer's SeekMap.
package extractor;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();
}
