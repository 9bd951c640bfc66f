// Stands in for the Moloco SDK's internal MolocoLogger: the static helpers the library fragments forward to.
package com.moloco.sdk.internal;

public class MolocoLogger {
    public static class b {
        public static Object a(Object p0) {
            return null;
        }
    }
}
