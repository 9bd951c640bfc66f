// Stands in for the InMobi SDK's internal Mh: the static helpers the library fragments forward to.
package com.inmobi.media;

public class Mh {
    public static Object c() {
        return null;
    }
}
