// Stands in for the InMobi SDK's internal L5: the static helpers the library fragments forward to.
package com.inmobi.media;

public class L5 {
    public static Object a(Object p0, Object p1) {
        return null;
    }
    public static Object b(Object p0, Object p1) {
        return null;
    }
}
