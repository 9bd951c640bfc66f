// Stands in for ktor's HttpClient (io.ktor.client.HttpClient), the client a plugin is installed in.
package client;

public interface ClientHandle {
}
