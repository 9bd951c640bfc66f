// Stands in for the AppLovin SDK's internal a: the static helpers the library fragments forward to.
package com.applovin.impl.adview;

public class a {
    public static Object eroPoPwo(Object p0, Object p1) {
        return null;
    }
    public static Object Clroop(Object p0, Object p1) {
        return null;
    }
    public static Object wPCrPoP(Object p0, Object p1) {
        return null;
    }
    public static Object roewwPrwC(Object p0, Object p1, Object p2) {
        return null;
    }
}
