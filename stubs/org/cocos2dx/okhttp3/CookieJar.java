// Stands in for the Cocos engine's repackaged OkHttp 3 (org.cocos2dx.okhttp3): CookieJar.
package org.cocos2dx.okhttp3;

import java.util.List;

public interface CookieJar {
    void saveFromResponse(HttpUrl url, List<Cookie> cookies);

    List<Cookie> loadForRequest(HttpUrl url);
}
