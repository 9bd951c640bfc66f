// Stands in for the AppLovin SDK's internal o: the static helpers the library fragments forward to.
package com.applovin.impl.sdk;

public class o {
    public static Object eroPoPwo(Object p0, Object p1, Object p2) {
        return null;
    }
}
