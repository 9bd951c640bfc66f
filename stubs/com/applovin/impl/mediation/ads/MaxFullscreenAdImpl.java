// Stands in for the AppLovin SDK's internal MaxFullscreenAdImpl: the static helpers the library fragments forward to.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static class b {
        public static Object oeCPpooloCC(Object p0, Object p1, Object p2) {
            return null;
        }
        public static Object worpoooP(Object p0, Object p1, Object p2) {
            return null;
        }
    }
}
