// Stands in for the Moloco SDK's internal c: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class c {
    public static class a {
        public static Object a(Object p0) {
            return null;
        }
    }
}
