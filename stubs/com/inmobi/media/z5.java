// Stands in for the InMobi SDK's internal z5: the static helpers the library fragments forward to.
package com.inmobi.media;

public class z5 {
    public static Object F() {
        return null;
    }
    public static Object H() {
        return null;
    }
    public static Object J() {
        return null;
    }
    public static Object L() {
        return null;
    }
    public static Object N() {
        return null;
    }
    public static Object P() {
        return null;
    }
}
