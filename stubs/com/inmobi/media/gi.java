// Stands in for the InMobi SDK's internal gi: the static helpers the library fragments forward to.
package com.inmobi.media;

public class gi {
    public static Object a(Object p0, Object p1) {
        return null;
    }
    public static Object d(Object p0, Object p1) {
        return null;
    }
    public static Object l(Object p0) {
        return null;
    }
}
