// Stands in for ktor's HttpMessageBuilder (io.ktor.http.HttpMessageBuilder): a message whose
// headers are being built.
package http;

public interface MessageBuilder {
    HeadersBuilder getHeaders();
}
