// Stands in for media3's JpegMotionPhotoExtractor (androidx.media3.extractor.jpeg): the JPEG
// extractor used when signature matching is not asked for.
package jpeg;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;

public final class FallbackJpegExtractor implements Extractor {
    @Override
    public boolean sniff(ExtractorInput input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        // end of input
        return -1;
    }

    @Override
    public void release() {
    }
}
