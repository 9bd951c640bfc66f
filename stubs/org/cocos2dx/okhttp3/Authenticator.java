// Stands in for the Cocos engine's repackaged OkHttp 3 (org.cocos2dx.okhttp3): Authenticator.
package org.cocos2dx.okhttp3;

public interface Authenticator {
    Request authenticate(Route route, Response response) throws java.io.IOException;
}
