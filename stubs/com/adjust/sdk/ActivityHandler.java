// Stands in for the Adjust SDK's internal ActivityHandler: the static helpers the library fragments
// forward to.
package com.adjust.sdk;

public class ActivityHandler {
    public static Object trackThirdPartySharing(Object p0, Object p1) {
        return null;
    }

    public static Object roewwPrwC(Object p0, Object p1) {
        return null;
    }
}
