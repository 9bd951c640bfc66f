// Stands in for ktor's ContentType (io.ktor.http.ContentType): a MIME type and subtype.
package http;

public final class MediaType {
    public final String contentType;
    public final String contentSubtype;

    public MediaType(String contentType, String contentSubtype) {
        this.contentType = contentType;
        this.contentSubtype = contentSubtype;
    }
}
