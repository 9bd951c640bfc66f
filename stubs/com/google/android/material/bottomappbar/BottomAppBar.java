// Stands in for Material Components's BottomAppBar: the static helpers the library fragments forward to.
package com.google.android.material.bottomappbar;

public class BottomAppBar {
    public static Object eroPoPwo(Object p0) {
        return null;
    }
}
