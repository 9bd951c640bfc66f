// Stands in for the Moloco SDK's internal w: a type the library fragments cast to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class w {
}
