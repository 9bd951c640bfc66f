// Stands in for the Moloco SDK's internal G: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class G {
    public static Object f(Object p0) {
        return null;
    }
}
