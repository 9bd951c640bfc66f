// Stands in for the Mintegral (mbridge) SDK's internal d: the static helpers the library fragments forward to.
package com.mbridge.msdk.config.component.common.util;

public class d {
    public static Object worpoooP() {
        return null;
    }
}
