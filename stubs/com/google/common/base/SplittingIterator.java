// Stands in for Guava's Splitter.SplittingIterator (private there).
package com.google.common.base;

import java.util.Collections;
import java.util.Iterator;

public class SplittingIterator implements Iterator<String> {
    private final Iterator<String> parts;

    /**
     * Always empty, whereas Guava's yields the split parts.
     */
    public SplittingIterator(Object strategy, Splitter splitter, @org.jspecify.annotations.Nullable CharSequence toSplit, int mode) {
        parts = Collections.<String>emptyList().iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
