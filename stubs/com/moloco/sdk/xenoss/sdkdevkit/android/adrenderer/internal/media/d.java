// Stands in for the Moloco SDK's internal d: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public class d {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
