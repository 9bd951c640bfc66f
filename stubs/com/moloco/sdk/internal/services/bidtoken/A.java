// Stands in for the Moloco SDK's internal A: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.services.bidtoken;

public class A {
    public static Object a() {
        return null;
    }
}
