/*
 * Declares a logger and a plugin definition named RequestLifecycle, which has no configuration and
 * is set up with PluginSetupLambda(12). Both are built once, when the class loads.
 */
package prireVex;

import logfactory.NamedLoggers;
import logging.NamedLogger;
import pluginbuilder.PluginBuilders;
import plugindef.PluginDefinition;
import pluginlambdas.PluginSetupLambda;

public abstract class RequestLifecycle {
    public static final NamedLogger key = NamedLoggers.forName("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final PluginDefinition plugin = PluginBuilders.create("RequestLifecycle",
            new PluginSetupLambda(12));
}
