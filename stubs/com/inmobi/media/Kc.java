// Stands in for the InMobi SDK's internal Kc: the static helpers the library fragments forward to.
package com.inmobi.media;

public class Kc {
    public static Object a(Object p0) {
        return null;
    }
}
