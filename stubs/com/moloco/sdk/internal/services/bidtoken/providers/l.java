// Stands in for the Moloco SDK's internal l: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.services.bidtoken.providers;

public class l {
    public static class a {
        public static Object b() {
            return null;
        }
    }
}
