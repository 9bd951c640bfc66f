// Stands in for the logger ktor's plugins keep (org.slf4j.Logger): a logger with a name.
package logging;

public final class NamedLogger {
    public final String name;

    public NamedLogger(String name) {
        this.name = name;
    }
}
