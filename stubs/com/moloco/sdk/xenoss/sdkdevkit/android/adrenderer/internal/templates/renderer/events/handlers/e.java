// Stands in for the Moloco SDK's internal e: the static helpers the library fragments forward to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

public class e {
    public static Object a(Object p0) {
        return null;
    }
}
