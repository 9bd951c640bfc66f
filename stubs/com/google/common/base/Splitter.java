// Stands in for Guava's Splitter (Guava is not served).
package com.google.common.base;

public class Splitter {
}
