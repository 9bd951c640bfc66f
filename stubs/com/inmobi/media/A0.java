// Stands in for the InMobi SDK's internal A0: the static helpers the library fragments forward to.
package com.inmobi.media;

public class A0 {
    public static Object b(Object p0) {
        return null;
    }
}
