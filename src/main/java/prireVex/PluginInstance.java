/*
 * Contract for a plugin that is installed from a one-argument function, exposes its attribute key,
 * and intercepts a client.
 */
package prireVex;

import attributes.AttributeKey;
import client.ClientHandle;
import kotlin.jvm.functions.Function1;

public interface PluginInstance {
    Object install(Function1 function1);

    AttributeKey getKey();

    void intercept(Object obj, ClientHandle client);
}
