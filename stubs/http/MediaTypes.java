// Stands in for ktor's ContentType.Application.OctetStream, the type of a body that has none.
package http;

public final class MediaTypes {
    public static final MediaType defaultType = new MediaType("application", "octet-stream");
}
