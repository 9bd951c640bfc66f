// Stands in for the Moloco SDK's internal ollwporrwlC_2: a type the library fragments cast to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class ollwporrwlC_2 {
}
