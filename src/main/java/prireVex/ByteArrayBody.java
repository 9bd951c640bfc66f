/*
 * Wraps a byte array as content that reports its length and media type. If no media type is given,
 * a default one is used instead.
 */
package prireVex;

import content.BytesContent;
import http.MediaType;
import http.MediaTypes;

public final class ByteArrayBody extends BytesContent {
    public final Object body;
    public final long contentLength;
    public final MediaType typeInfo;

    public ByteArrayBody(MediaType contentType, Object obj) {
        this.body = obj;
        // A null content type is replaced by MediaTypes.defaultType before it is stored.
        if (contentType == null) {
            MediaType fallback = MediaTypes.defaultType;
            contentType = MediaTypes.defaultType;
        }
        this.typeInfo = contentType;
        // obj must be a byte array, because any other type fails this cast. The length is read
        // once here, so a 5-byte array reports 5.
        this.contentLength = (long) ((byte[]) obj).length;
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final byte[] bytes() {
        // Returns the same array held in body, so any later change to it is not reflected in
        // contentLength.
        return (byte[]) this.body;
    }

    @Override
    public final MediaType getContentType() {
        return this.typeInfo;
    }
}
