// Stands in for Guava's ImmutableList (Guava is not served): the empty of() and a Builder.
package com.google.common.collect;

import java.util.Collections;
import java.util.List;

public final class ImmutableList {
    public static <E> List<E> of() {
        return Collections.emptyList();
    }

    public static class Builder<E> {
        private final java.util.ArrayList<E> items = new java.util.ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public List<E> build() {
            return Collections.unmodifiableList(new java.util.ArrayList<>(items));
        }
    }
}
