// Stands in for a Moloco SDK internal class (its name not shown by any use): the second argument
// of the w.a.a trampoline, which takes a View first.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class ViewHelperArgument {
}
