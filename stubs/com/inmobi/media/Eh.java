// Stands in for the InMobi SDK's internal Eh: the static helpers the library fragments forward to.
package com.inmobi.media;

public class Eh {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
