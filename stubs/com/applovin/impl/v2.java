// Stands in for the AppLovin SDK's internal v2: the static helpers the library fragments forward to.
package com.applovin.impl;

public class v2 {
    public static Object eporlr(Object p0, Object p1, Object p2) {
        return null;
    }
    public static Object pprrolwrloo(Object p0, Object p1, Object p2) {
        return null;
    }
    public static Object rroPr(Object p0, Object p1, Object p2) {
        return null;
    }
}
