// Stands in for ExoPlayer's Util: the static helpers the library fragments forward to.
package com.google.android.exoplayer2.util;

public class Util {
    public static Object oeCPpooloCC(Object p0, Object p1, Object p2) {
        return null;
    }
    public static Object worpoooP(Object p0, Object p1, Object p2) {
        return null;
    }
    public static Object eroPoPwo(Object p0, Object p1) {
        return null;
    }
}
