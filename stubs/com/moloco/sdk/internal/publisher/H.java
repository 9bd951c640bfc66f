// Stands in for the Moloco SDK's internal H: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.publisher;

public class H {
    public static Object a(Object p0) {
        return null;
    }
    public static Object a(Object p0, Object p1, Object p2) {
        return null;
    }
}
