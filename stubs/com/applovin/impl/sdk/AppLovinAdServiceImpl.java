// Stands in for the AppLovin SDK's internal AppLovinAdServiceImpl: the static helpers the library fragments forward to.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static Object eporlr(Object p0, Object p1, Object p2) {
        return null;
    }
    public static Object worpoooP(Object p0, Object p1, Object p2) {
        return null;
    }
}
