// Stands in for a Moloco SDK internal map-value factory lambda; the ktor plugin role of
// PrineVik.CallbackDispatcher passes it to computeIfAbsent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import java.util.function.Function

class eroPoPwo_2(val kind: Int) : Function<Any, Any> {
    override fun apply(key: Any): Any = attrs.AttributeStore()
}
