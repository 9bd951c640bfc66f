// Stands in for Media3's Format: the sample MIME type, initialization data, encoder delay/padding
// and buildUpon that the library roles read.
package androidx.media3.common;

import common.FormatBuilder;
import java.util.List;

public class Format {
    public String sampleMimeType;
    public List<byte[]> initializationData;
    public int encoderDelay;
    public int encoderPadding;

    public Format(FormatBuilder builder) {
        sampleMimeType = builder.sampleMimeType;
        initializationData = builder.initializationData;
        encoderDelay = builder.encoderDelay;
        encoderPadding = builder.encoderPadding;
    }

    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.initializationData = initializationData;
        builder.encoderDelay = encoderDelay;
        builder.encoderPadding = encoderPadding;
        return builder;
    }
}
