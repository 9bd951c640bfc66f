// Stands in for the Moloco SDK's internal c: a type the library fragments cast to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public class c {
}
