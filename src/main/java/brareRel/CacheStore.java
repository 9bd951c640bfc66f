/*
 * Contract for a store that can be cleared, read whole, and bulk-filled from a map.
 */
package brareRel;

import java.util.Map;

public interface CacheStore {
    void clear();

    Map getAll();

    void putAll(Map map);
}
