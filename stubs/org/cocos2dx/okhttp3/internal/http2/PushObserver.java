// Stands in for the Cocos engine's repackaged OkHttp 3 (org.cocos2dx.okhttp3): PushObserver.
package org.cocos2dx.okhttp3.internal.http2;

import java.io.IOException;
import java.util.List;
import org.cocos2dx.okio.BufferedSource;

/**
 * Unlike OkHttp's, declares no CANCEL observer that refuses pushes.
 */
public interface PushObserver {
    boolean onRequest(int streamId, List<Header> requestHeaders);

    boolean onHeaders(int streamId, List<Header> responseHeaders, boolean last);

    boolean onData(int streamId, BufferedSource source, int byteCount, boolean last) throws IOException;

    void onReset(int streamId, ErrorCode errorCode);
}
