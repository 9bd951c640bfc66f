// Stands in for the Moloco SDK's internal n: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.services.bidtoken;

public class n {
    public static Object b() {
        return null;
    }
}
