// Stands in for Guava's Splitter.Strategy under the name the code uses.
package com.google.common.base;

import java.util.Iterator;

public interface wrerPpoCoP_2 {
    Iterator<String> eroPoPwo(Splitter splitter, @org.jspecify.annotations.Nullable CharSequence toSplit);
}
