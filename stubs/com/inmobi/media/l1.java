// Stands in for the InMobi SDK's internal l1: the static helpers the library fragments forward to.
package com.inmobi.media;

public class l1 {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
