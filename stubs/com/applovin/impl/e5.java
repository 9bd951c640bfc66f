// Stands in for the AppLovin SDK's internal e5: a type the library fragments cast to.
package com.applovin.impl;

public class e5 {
    public static class a {
    }
}
