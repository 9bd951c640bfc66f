// Stands in for media3's Extractor (androidx.media3.extractor.Extractor): reads a container
// format from an input and hands its samples to an output.
package extractor;

import java.io.IOException;

public interface Extractor {
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);

    void seek(long position, long timeUs);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void release();
}
