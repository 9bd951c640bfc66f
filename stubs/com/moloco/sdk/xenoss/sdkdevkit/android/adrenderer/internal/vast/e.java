// Stands in for the Moloco SDK's internal e: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class e {
    public static Object a(Object p0, Object p1) {
        return null;
    }
    public static Object a(Object p0, Object p1, Object p2) {
        return null;
    }
    public static class a {
    }
}
