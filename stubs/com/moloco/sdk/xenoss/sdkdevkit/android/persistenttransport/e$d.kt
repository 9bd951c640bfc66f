// Stands in for the Moloco SDK's internal persistent-transport lambda class e$d: the static helper
// PrineVik.CallbackDispatcher kind 13 forwards to.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

class `e$d` {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?): Any? = null
    }
}
