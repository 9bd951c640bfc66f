// Stands in for the Moloco SDK's internal h: the static helpers the library fragments forward to.
package com.moloco.sdk.internal;

public class h {
    public static Object b() {
        return null;
    }
}
