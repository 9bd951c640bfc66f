// Stands in for the Moloco SDK's internal u: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.ortb.model;

public class u {
    public static Object b() {
        return null;
    }
}
