/*
 * Holds a boolean flag, initially true, and two separate mutable lists.
 */
package prireVex;

import java.util.ArrayList;

public final class PluginConfig {
    public boolean follow = true;
    public final ArrayList hooks = new ArrayList();
    public final ArrayList callbacks = new ArrayList();
}
