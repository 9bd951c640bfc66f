// Stands in for ktor's KtorSimpleLogger(name) (io.ktor.util.logging): a logger by name.
package logfactory;

import logging.NamedLogger;

public final class NamedLoggers {
    public static NamedLogger forName(String name) {
        return new NamedLogger(name);
    }
}
