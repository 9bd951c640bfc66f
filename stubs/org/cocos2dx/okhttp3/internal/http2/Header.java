// Stands in for the Cocos engine's repackaged OkHttp 3 (org.cocos2dx.okhttp3): Header.
package org.cocos2dx.okhttp3.internal.http2;

public class Header {
}
