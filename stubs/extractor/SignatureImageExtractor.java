// Stands in for media3's SingleSampleExtractor (androidx.media3.extractor.SingleSampleExtractor):
// an image file read as one sample, recognised by its leading signature.
package extractor;

public final class SignatureImageExtractor implements Extractor {
    public final int fileSignature;
    public final int fileSignatureLength;
    public final String mimeType;

    public SignatureImageExtractor(int fileSignature, int fileSignatureLength, String mimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.mimeType = mimeType;
    }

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
