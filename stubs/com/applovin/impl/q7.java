// Stands in for the AppLovin SDK's internal q7: the static helpers the library fragments forward to.
package com.applovin.impl;

public class q7 {
    public static Object c() {
        return null;
    }
}
