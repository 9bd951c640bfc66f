// Stands in for Guava's ImmutableMap (Guava is not served): only the empty of().
package com.google.common.collect;

import java.util.Collections;
import java.util.Map;

public final class ImmutableMap {
    public static <K, V> Map<K, V> of() {
        return Collections.emptyMap();
    }
}
