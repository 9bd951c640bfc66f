// Stands in for the Moloco SDK's internal b: the static helpers the library fragments forward to.
package com.moloco.sdk.acm.http;

public class b {
    public static Object b() {
        return null;
    }
}
