// Stands in for the setup blocks given to ktor's createClientPlugin; kind picks the plugin.
package pluginlambdas;

public final class PluginSetupLambda {
    public final int kind;

    public PluginSetupLambda(int kind) {
        this.kind = kind;
    }
}
