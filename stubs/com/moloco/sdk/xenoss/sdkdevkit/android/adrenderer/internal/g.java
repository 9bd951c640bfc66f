// Stands in for the Moloco SDK's internal g: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class g {
    public static class b {
        public static Object b(Object p0) {
            return null;
        }
    }
}
