// Stands in for Mintegral (mbridge) SDK's internal pipeline class "a"; only the static helper that
// callbacks.TaskRunnable kind 2 forwards to.
package com.mbridge.msdk.config.component.pipeline;

import com.mbridge.msdk.config.component.base.b;

public class a {
    public static void ollwporrwlC(a pipeline, b component) {}
}
