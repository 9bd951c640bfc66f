// Stands in for the AppLovin SDK's internal h4: the static helpers the library fragments forward to.
package com.applovin.impl;

public class h4 {
    public static Object eroPoPwo(Object p0, Object p1, Object p2) {
        return null;
    }
    public static Object oeCPpooloCC(Object p0, Object p1, Object p2) {
        return null;
    }
}
