// Stands in for Media3's DecoderInputBuffer.
package buffer;

public class DecoderInputBuffer {
    public int flags;
    public long timeUs;
    public boolean waitingForKeys;

    /**
     * There is no data buffer here to clear, unlike Media3's.
     */
    public void clear() {
        flags = 0;
        timeUs = 0;
        waitingForKeys = false;
    }
}
