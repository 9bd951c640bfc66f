// Stands in for the AppLovin SDK's internal first-frame-rendered event task.
package com.applovin.impl

import android.view.Surface

class FirstFrameRenderedTask(val dispatcher: Any?, val surface: Surface?, val renderTimeMs: Long, val type: Int) : Runnable {
    override fun run() {}
}
