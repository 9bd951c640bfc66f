// Stands in for the Moloco SDK's internal b: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public class b {
    public static class a {
        public static Object a(Object p0) {
            return null;
        }
    }
}
