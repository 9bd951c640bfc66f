// Stands in for the Moloco SDK's internal a: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.ilrd;

public class a {
    public static Object a(Object p0) {
        return null;
    }
}
