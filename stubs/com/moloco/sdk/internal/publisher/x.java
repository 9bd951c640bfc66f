// Stands in for the Moloco SDK's internal x: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.publisher;

public class x {
    public static Object b(Object p0, Object p1) {
        return null;
    }
}
