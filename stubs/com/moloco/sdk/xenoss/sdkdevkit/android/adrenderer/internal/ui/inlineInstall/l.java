// Stands in for the Moloco SDK's internal l: a type the library fragments cast to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public class l {
}
