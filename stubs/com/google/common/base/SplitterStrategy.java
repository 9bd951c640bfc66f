// Stands in for Guava's Splitter.Strategy (private there).
package com.google.common.base;

import java.util.Iterator;

public interface SplitterStrategy {
    Iterator<String> iterator(Splitter splitter, @org.jspecify.annotations.Nullable CharSequence toSplit);
}
