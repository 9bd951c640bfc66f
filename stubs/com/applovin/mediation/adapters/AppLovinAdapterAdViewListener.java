// Stands in for the AppLovin SDK's internal AppLovinAdapterAdViewListener: the static helpers the library fragments forward to.
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
    public static Object eroPoPwo(Object p0, Object p1) {
        return null;
    }
}
