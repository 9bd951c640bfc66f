// Stands in for the Moloco SDK's internal e: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public class e {
    public static class d {
        public static Object a(Object p0, Object p1) {
            return null;
        }
    }
}
