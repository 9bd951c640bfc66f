// Stands in for the Moloco SDK's internal worpoooP_2: a type the library fragments cast to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class worpoooP_2 {
}
