// Stands in for the Moloco SDK's internal n: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.publisher;

public class n {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
