// Stands in for the InMobi SDK's internal X5: the static helpers the library fragments forward to.
package com.inmobi.media;

public class X5 {
    public static Object a(Object p0) {
        return null;
    }
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
