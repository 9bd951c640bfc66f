// Stands in for the AppLovin SDK's internal d: the static helpers the library fragments forward to.
package com.applovin.impl.sdk;

public class d {
    public static Object eroPoPwo(Object p0, Object p1, Object p2) {
        return null;
    }
    public static class b {
    }
}
