// Stands in for a Moloco SDK internal class (its name not shown by any use): the second argument
// of the T.b.a trampoline, which takes an androidx.lifecycle.LifecycleArgument first.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class LifecycleHelperArgument {
}
