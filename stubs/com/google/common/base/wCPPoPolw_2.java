// Stands in for Guava's Splitter.SplittingIterator under the name the code uses.
package com.google.common.base;

import java.util.Collections;
import java.util.Iterator;

public class wCPPoPolw_2 implements Iterator<String> {
    private final Iterator<String> parts;

    public wCPPoPolw_2(Object strategy, Splitter splitter, @org.jspecify.annotations.Nullable CharSequence toSplit, int mode) {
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
