// Stands in for the Moloco SDK's internal J: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class J {
    public static Object e(Object p0) {
        return null;
    }
}
