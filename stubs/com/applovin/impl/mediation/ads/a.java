// Stands in for the AppLovin SDK's internal a: a type the library fragments cast to.
package com.applovin.impl.mediation.ads;

public class a {
    public static class a_2 {
    }
}
