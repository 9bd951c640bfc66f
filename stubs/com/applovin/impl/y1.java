// Stands in for the AppLovin SDK's internal y1: the static helpers the library fragments forward to.
package com.applovin.impl;

public class y1 {
    public static Object rroPr(Object p0, Object p1, Object p2) {
        return null;
    }
}
