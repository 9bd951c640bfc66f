// Stands in for the AppLovin SDK's internal g2: the static helpers the library fragments forward to.
package com.applovin.impl;

public class g2 {
    public static Object worpoooP(Object p0, Object p1, Object p2) {
        return null;
    }
}
