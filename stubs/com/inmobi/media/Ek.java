// Stands in for the InMobi SDK's internal Ek: the static helpers the library fragments forward to.
package com.inmobi.media;

public class Ek {
    public static Object d() {
        return null;
    }
}
