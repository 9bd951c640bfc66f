// Stands in for the AppLovin SDK's internal n7: the static helpers the library fragments forward to.
package com.applovin.impl;

public class n7 {
    public static Object eroPoPwo(Object p0, Object p1, Object p2) {
        return null;
    }
}
