// Stands in for Guava's AsyncFunction (not served here): a type the library fragments cast to.
package com.google.common.util.concurrent;

public interface AsyncFunction {
}
