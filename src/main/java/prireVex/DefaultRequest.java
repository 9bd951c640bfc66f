/*
 * Holds one shared logger, created once at class load under a fixed plugin logger name.
 */
package prireVex;

import logfactory.NamedLoggers;
import logging.NamedLogger;

public abstract class DefaultRequest {
    public static final NamedLogger defaultRequestKey = NamedLoggers.forName("io.ktor.client.plugins.DefaultRequest");
}
