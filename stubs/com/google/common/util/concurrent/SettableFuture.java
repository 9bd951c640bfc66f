// Stands in for Guava's SettableFuture (not served here): a type the library fragments cast to.
package com.google.common.util.concurrent;

public class SettableFuture<V> {
}
