// Stands in for the AppLovin SDK's internal r5: the static helpers the library fragments forward to.
package com.applovin.impl;

public class r5 {
    public static Object worpoooP(Object p0, Object p1, Object p2) {
        return null;
    }
}
