// Stands in for the Vungle SDK's AnalyticsClient: the static helpers the library fragments forward to.
package com.vungle.ads;

public class AnalyticsClient {
    public static Object worpoooP() {
        return null;
    }
}
