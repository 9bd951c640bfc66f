// Stands in for the Moloco SDK's internal d: the static helpers the library fragments forward to.
package com.moloco.sdk.internal;

public class d {
    public static Object c() {
        return null;
    }
}
