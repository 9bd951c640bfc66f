// Stands in for the AppLovin SDK's internal MaxAdViewImpl: the static helpers the library fragments forward to.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static Object oeCPpooloCC(Object p0, Object p1, Object p2) {
        return null;
    }
}
