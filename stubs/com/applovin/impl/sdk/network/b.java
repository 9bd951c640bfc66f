// Stands in for the AppLovin SDK's internal b: the static helpers the library fragments forward to.
package com.applovin.impl.sdk.network;

public class b {
    public static Object worpoooP(Object p0, Object p1, Object p2) {
        return null;
    }
}
