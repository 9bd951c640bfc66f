// Stands in for the InMobi SDK's internal y3: the static helpers the library fragments forward to.
package com.inmobi.media;

public class y3 {
    public static Object a() {
        return null;
    }
}
