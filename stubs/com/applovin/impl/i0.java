// Stands in for the AppLovin SDK's internal i0: the static helpers the library fragments forward to.
package com.applovin.impl;

public class i0 {
    public static Object eroPoPwo(Object p0, Object p1, Object p2) {
        return null;
    }
}
