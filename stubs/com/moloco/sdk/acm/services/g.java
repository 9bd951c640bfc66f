// Stands in for the Moloco SDK's internal g: the static helpers the library fragments forward to.
package com.moloco.sdk.acm.services;

public class g {
    public static Object a(Object p0) {
        return null;
    }
}
