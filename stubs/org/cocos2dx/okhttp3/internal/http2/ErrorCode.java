// Stands in for the Cocos engine's repackaged OkHttp 3 (org.cocos2dx.okhttp3): ErrorCode.
package org.cocos2dx.okhttp3.internal.http2;

public enum ErrorCode {
    NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, FLOW_CONTROL_ERROR, REFUSED_STREAM, CANCEL
}
