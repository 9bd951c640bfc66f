// Stands in for the Moloco SDK's internal a: a type the library fragments cast to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class a {
}
