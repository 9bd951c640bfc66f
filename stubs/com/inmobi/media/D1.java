// Stands in for the InMobi SDK's internal D1: the static helpers the library fragments forward to.
package com.inmobi.media;

public class D1 {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
