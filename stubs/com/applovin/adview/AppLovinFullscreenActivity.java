// Stands in for the AppLovin SDK's AppLovinFullscreenActivity: the static helpers the library
// fragments forward to.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static Object worpoooP(Object p0, Object p1) {
        return null;
    }

    public static Object ollwporrwlC(Object p0, Object p1) {
        return null;
    }
}
