// Stands in for the Moloco SDK's internal a: a type the library fragments cast to.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public class a {
    public static class a_2 {
        public static class c {
        }
    }
}
