// Stands in for the AppLovin SDK's internal ImageViewUtils: the static helpers the library fragments forward to.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static Object ProrwpoooP(Object p0, Object p1, Object p2) {
        return null;
    }
}
