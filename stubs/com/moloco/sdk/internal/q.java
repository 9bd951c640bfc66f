// Stands in for the Moloco SDK's internal q: the static helpers the library fragments forward to.
package com.moloco.sdk.internal;

public class q {
    public static Object a() {
        return null;
    }
}
