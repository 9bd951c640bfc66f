// Stands in for the Moloco SDK's internal w: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class w {
    public static class a {
        public static Object a(Object p0, Object p1) {
            return null;
        }
    }
}
