// Stands in for the Moloco SDK's internal F: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.ortb.model;

public class F {
    public static Object b() {
        return null;
    }
}
