// Stands in for ktor's OutgoingContent.ByteArrayContent (io.ktor.http.content): a request body
// held as one byte array.
package content;

import http.MediaType;

public abstract class BytesContent {
    public abstract Long getContentLength();

    public abstract byte[] bytes();

    public abstract MediaType getContentType();
}
