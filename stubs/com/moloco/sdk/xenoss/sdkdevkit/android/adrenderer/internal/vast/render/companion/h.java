// Stands in for the Moloco SDK's internal h: a type the library fragments cast to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class h {
}
