// Stands in for Media3's SampleStream; norneRex.ClippingSampleStream wraps one.
package norneRex;

import buffer.DecoderInputBuffer;
import model.FormatHolder;

public interface SampleStream {
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    boolean isReady();

    void maybeThrowError();

    int skipData(long positionUs);
}
