// Stands in for the companion of a ktor client plugin (HttpClientPlugin); kind picks the plugin.
package prireVex;

public final class PluginCompanion {
    public final int kind;

    public PluginCompanion(int kind) {
        this.kind = kind;
    }
}
