// Stands in for the AppLovin SDK's internal p8: the static helpers the library fragments forward to.
package com.applovin.impl;

public class p8 {
    public static Object eroPoPwo(Object p0, Object p1, Object p2) {
        return null;
    }
}
