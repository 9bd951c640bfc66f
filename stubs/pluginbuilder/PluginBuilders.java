// Stands in for ktor's createClientPlugin (io.ktor.client.plugins.api): builds a named plugin,
// with or without a config factory.
package pluginbuilder;

import plugindef.PluginDefinition;
import pluginlambdas.PluginSetupLambda;

public final class PluginBuilders {
    public static PluginDefinition create(String name, PluginSetupLambda body) {
        return new PluginDefinition(name);
    }

    public static PluginDefinition createWithConfig(String name, Object createConfiguration, PluginSetupLambda body) {
        return new PluginDefinition(name);
    }
}
