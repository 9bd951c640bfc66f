// Stands in for the Moloco SDK's internal MolocoUnityPlugin: the static helpers the library fragments forward to.
package com.moloco.sdk.internal.unity_bridge;

public class MolocoUnityPlugin {
    public static Object eroPoPwo() {
        return null;
    }
}
