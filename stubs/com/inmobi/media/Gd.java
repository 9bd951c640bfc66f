// Stands in for the InMobi SDK's internal Gd: the static helpers the library fragments forward to.
package com.inmobi.media;

public class Gd {
    public static Object a(Object p0) {
        return null;
    }
}
