// Stands in for the Cocos engine's repackaged OkHttp 3 (org.cocos2dx.okhttp3): Cookie.
package org.cocos2dx.okhttp3;

public class Cookie {
}
