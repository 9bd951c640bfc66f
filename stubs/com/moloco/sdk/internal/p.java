// Stands in for the Moloco SDK's internal p: the static helpers the library fragments forward to.
package com.moloco.sdk.internal;

public class p {
    public static Object a() {
        return null;
    }
    public static Object b() {
        return null;
    }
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
}
