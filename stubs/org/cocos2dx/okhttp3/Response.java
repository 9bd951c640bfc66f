// Stands in for the Cocos engine's repackaged OkHttp 3 (org.cocos2dx.okhttp3): Response.
package org.cocos2dx.okhttp3;

public class Response {
}
