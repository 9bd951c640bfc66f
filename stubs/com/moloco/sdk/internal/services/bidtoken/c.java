// Stands in for the Moloco SDK's internal c: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.services.bidtoken;

public class c {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
