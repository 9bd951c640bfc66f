// Stands in for ktor's ClientPlugin (io.ktor.client.plugins.api.ClientPlugin): a named client plugin.
package plugindef;

public final class PluginDefinition {
    public final String name;

    public PluginDefinition(String name) {
        this.name = name;
    }
}
