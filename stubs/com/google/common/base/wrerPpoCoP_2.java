// Stands in for Guava's Splitter.Strategy under the name the code uses (Guava is not served).
package com.google.common.base;

import java.util.Iterator;

public interface wrerPpoCoP_2 {
    Iterator<String> eroPoPwo(Splitter splitter, CharSequence toSplit);
}
