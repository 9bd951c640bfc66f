// Stands in for Media3's Format under the name the code uses: the sample MIME type, initialization
// data, encoder delay/padding and buildUpon that the library roles read.
package androidx.media3.common;

import common.FormatBuilder;
import java.util.List;

public class worpoooP_2 {
    /** sampleMimeType */
    public String ePrpoor;
    /** initializationData */
    public List<byte[]> CeCrPoPowwr;
    /** encoderDelay */
    public int PooPowowP;
    /** encoderPadding */
    public int prrPrlooole;

    public worpoooP_2(FormatBuilder builder) {
        ePrpoor = builder.sampleMimeType;
        CeCrPoPowwr = builder.initializationData;
        PooPowowP = builder.encoderDelay;
        prrPrlooole = builder.encoderPadding;
    }

    /** buildUpon */
    public FormatBuilder eroPoPwo() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = ePrpoor;
        builder.initializationData = CeCrPoPowwr;
        builder.encoderDelay = PooPowowP;
        builder.encoderPadding = prrPrlooole;
        return builder;
    }
}
