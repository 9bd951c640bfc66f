// Stands in for Media3's Format.Builder.
package common;

import java.util.List;

public class FormatBuilder {
    public String sampleMimeType;
    public List<byte[]> initializationData;
    public int encoderDelay;
    public int encoderPadding;
}
