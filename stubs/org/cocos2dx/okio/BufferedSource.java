// Stands in for the Cocos engine's repackaged Okio (org.cocos2dx.okio): BufferedSource.
package org.cocos2dx.okio;

import java.io.IOException;

public interface BufferedSource {
    void skip(long byteCount) throws IOException;
}
