// Stands in for ktor's HeadersBuilder (io.ktor.http.HeadersBuilder): the headers of a request
// being built.
package http;

public final class HeadersBuilder {
    public final int size;

    public HeadersBuilder(int size) {
        this.size = size;
    }
}
