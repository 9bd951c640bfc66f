// Stands in for the InMobi SDK's internal L0: the static helpers the library fragments forward to.
package com.inmobi.media;

public class L0 {
    public static Object a(Object p0) {
        return null;
    }
}
