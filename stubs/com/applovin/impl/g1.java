// Stands in for the AppLovin SDK's internal g1: the static helpers the library fragments forward to.
package com.applovin.impl;

public class g1 {
    public static Object eroPoPwo(Object p0, Object p1, Object p2) {
        return null;
    }
    public static Object worpoooP(Object p0, Object p1, Object p2) {
        return null;
    }
}
