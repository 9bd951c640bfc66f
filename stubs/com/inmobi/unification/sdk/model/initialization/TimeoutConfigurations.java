// Stands in for the InMobi SDK's internal TimeoutConfigurations: the static helpers the library fragments forward to.
package com.inmobi.unification.sdk.model.initialization;

public class TimeoutConfigurations {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
