// Stands in for ktor's URLBuilder (io.ktor.http.URLBuilder): the URL of a request being built.
package http;

public final class UrlBuilder {
}
