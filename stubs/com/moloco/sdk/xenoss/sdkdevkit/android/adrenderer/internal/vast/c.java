// Stands in for the Moloco SDK's internal c: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class c {
    public static Object a(Object p0, Object p1, Object p2) {
        return null;
    }
}
