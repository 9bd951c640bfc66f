// Stands in for the InMobi SDK's internal yk (not served here): the static helpers the library fragments forward to.
package com.inmobi.media;

public class yk {
    public static Object b() {
        return null;
    }
}
