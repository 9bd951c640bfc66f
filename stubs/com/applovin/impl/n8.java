// Stands in for the AppLovin SDK's internal n8: the static helpers the library fragments forward to.
package com.applovin.impl;

public class n8 {
    public static Object ProrwpoooP(Object p0, Object p1, Object p2) {
        return null;
    }
}
