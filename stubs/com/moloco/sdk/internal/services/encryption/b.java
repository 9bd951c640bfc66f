// Stands in for the Moloco SDK's internal b: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.services.encryption;

public class b {
    public static Object c() {
        return null;
    }
    public static Object d() {
        return null;
    }
    public static Object e() {
        return null;
    }
    public static Object f() {
        return null;
    }
    public static Object g() {
        return null;
    }
}
