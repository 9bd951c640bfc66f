// Stands in for the InMobi SDK's InMobiBanner: the static helpers the library fragments forward to.
package com.inmobi.ads;

public class InMobiBanner {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
