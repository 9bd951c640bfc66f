// Stands in for the InMobi SDK's internal k3: the static helpers the library fragments forward to.
package com.inmobi.media;

public class k3 {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
