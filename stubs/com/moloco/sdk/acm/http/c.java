// Stands in for the Moloco SDK's internal c: the static helpers the library fragments forward to.
package com.moloco.sdk.acm.http;

public class c {
    public static Object a() {
        return null;
    }
}
