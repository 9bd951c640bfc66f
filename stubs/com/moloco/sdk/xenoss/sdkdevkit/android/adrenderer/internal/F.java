// Stands in for the Moloco SDK's internal F: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class F {
    public static Object d(Object p0) {
        return null;
    }
}
