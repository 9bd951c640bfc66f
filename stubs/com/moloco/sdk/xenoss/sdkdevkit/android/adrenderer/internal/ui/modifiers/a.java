// Stands in for the Moloco SDK's internal a: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers;

public class a {
    public static Object a(Object p0, Object p1, Object p2) {
        return null;
    }
}
