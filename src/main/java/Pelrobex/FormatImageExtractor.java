/*
 * Wraps one image extractor, chosen when it is built, and forwards sniff, init, seek and read to
 * it. The two-argument constructor picks a signature-based PNG extractor when format is 1 and a
 * BMP one for any other value, and stores the given format. The flags constructor always stores 2
 * and picks either a signature-based JPEG extractor or a fallback JPEG extractor. For formats 0
 * and 1 each call casts the delegate to SignatureImageExtractor. The cast holds because only the
 * two-argument constructor can produce those values, and it always builds that type.
 */
package Pelrobex;

import java.io.IOException;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.SignatureImageExtractor;

public final class FormatImageExtractor implements Extractor {
    public final Extractor delegate;
    /**
     * Selects the forwarding branch in each method; the two-argument constructor stores any value
     * it is given, even one outside 0 and 1.
     */
    public final int format;
    
    // Delegates are built from the leading file signature, its length in bytes and the MIME type.
    public FormatImageExtractor(int format, byte marker) {
        this.format = format;
        switch (format) {
            case 1:
                this.delegate = new SignatureImageExtractor(35152, 2, "image/png");
                break;
            default:
                this.delegate = new SignatureImageExtractor(16973, 2, "image/bmp");
                break;
        }
    }

    public FormatImageExtractor(int flags) {
        this.format = 2;
        // Only bit 0 of flags matters: for example flags 3 picks the signature extractor and flags
        // 2 picks the fallback.
        if ((flags & 0x1) != 0) {
            this.delegate = new SignatureImageExtractor(65496, 2, "image/jpeg");
        } else {
            this.delegate = new jpeg.FallbackJpegExtractor();
        }
    }
    
    @Override
    public final boolean sniff(ExtractorInput input) {
        switch (this.format) {
            case 1:
                return ((SignatureImageExtractor)this.delegate).sniff(input);
            case 0:
                return ((SignatureImageExtractor)this.delegate).sniff(input);
            default:
                return this.delegate.sniff(input);
        }
    }
    
    @Override
    public final void init(final ExtractorOutput output) {
        switch (this.format) {
            case 1:
                ((SignatureImageExtractor)this.delegate).init(output);
                break;
            case 0:
                ((SignatureImageExtractor)this.delegate).init(output);
                break;
            default:
                this.delegate.init(output);
                break;
        }
    }

    @Override
    public final void release() {
        // For formats 0 and 1, release returns without touching the delegate; every other format
        // forwards the call.
        switch (this.format) {
            case 0:
            case 1:
                break;
            default:
                this.delegate.release();
                break;
        }
    }

    @Override
    public final void seek(final long position, final long time) {
        switch (this.format) {
            default:
                this.delegate.seek(position, time);
                return;
            case 1:
                ((SignatureImageExtractor)this.delegate).seek(position, time);
                return;
            case 0:
                ((SignatureImageExtractor)this.delegate).seek(position, time);
        }
    }
    
    @Override
    public final int read(final ExtractorInput input, final PositionHolder positionHolder) throws IOException {
        switch (this.format) {
            case 1:
                return ((SignatureImageExtractor)this.delegate).read(input, positionHolder);
            case 0:
                return ((SignatureImageExtractor)this.delegate).read(input, positionHolder);
            default:
                return this.delegate.read(input, positionHolder);
        }
    }
    
    private final void emptyHook() {
    }
    
    private final void emptyCallback() {
    }
}
