// Stands in for the Moloco SDK's internal b: the static helpers the library fragments forward to.
package com.moloco.sdk.internal;

public class b {
    public static Object a(Object p0) {
        return null;
    }
}
