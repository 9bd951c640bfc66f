// Stands in for the InMobi SDK's internal yk: the static helpers the library fragments forward to.
package com.inmobi.media;

public class yk {
    public static Object b() {
        return null;
    }
}
