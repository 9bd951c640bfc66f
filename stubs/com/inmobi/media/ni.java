// Stands in for the InMobi SDK's internal ni: the static helpers the library fragments forward to.
package com.inmobi.media;

public class ni {
    public static Object a(Object p0, Object p1, Object p2) {
        return null;
    }
}
