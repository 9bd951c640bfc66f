/*
 * Declares a logger and a configurable plugin definition named UserAgent. Its configuration comes
 * from UserAgentConfigFactory.INSTANCE and its setup from PluginSetupLambda(15), and both are
 * built at class load.
 */
package prireVex;

import logfactory.NamedLoggers;
import logging.NamedLogger;
import pluginbuilder.PluginBuilders;
import plugindef.PluginDefinition;
import pluginlambdas.PluginSetupLambda;

public abstract class UserAgent {
    public static final NamedLogger key = NamedLoggers.forName("io.ktor.client.plugins.UserAgent");
    public static final PluginDefinition plugin = PluginBuilders.createWithConfig("UserAgent",
            UserAgentConfigFactory.INSTANCE, new PluginSetupLambda(15));
}
