// Stands in for the Moloco SDK's internal d: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.publisher.nativead;

public class d {
    public static Object a(Object p0) {
        return null;
    }
}
