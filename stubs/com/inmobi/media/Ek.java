// Stands in for the InMobi SDK's internal Ek (not served here): the static helpers the library fragments forward to.
package com.inmobi.media;

public class Ek {
    public static Object d() {
        return null;
    }
}
