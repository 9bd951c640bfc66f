// Stands in for the Moloco SDK's internal i: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.services;

public class i {
    public static Object a(Object p0) {
        return null;
    }
}
