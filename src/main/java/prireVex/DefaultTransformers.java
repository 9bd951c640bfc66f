/*
 * Holds one shared logger, created once at class load under a fixed plugin logger name.
 */
package prireVex;

import logfactory.NamedLoggers;
import logging.NamedLogger;

public abstract class DefaultTransformers {
    public static final NamedLogger defaultTransformersKey = NamedLoggers.forName("io.ktor.client.plugins.defaultTransformers");
}
