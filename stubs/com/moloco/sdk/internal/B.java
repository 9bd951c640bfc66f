// Stands in for the Moloco SDK's internal B: the static helpers the library fragments forward to.
package com.moloco.sdk.internal;

public class B {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
