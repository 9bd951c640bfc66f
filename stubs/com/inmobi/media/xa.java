// Stands in for the InMobi SDK's internal xa: the static helpers the library fragments forward to.
package com.inmobi.media;

public class xa {
    public static Object a(Object p0, Object p1) {
        return null;
    }
    public static Object a(Object p0, Object p1, Object p2) {
        return null;
    }
}
