// Stands in for a Moloco SDK internal map-value factory lambda that makes an AttributeStore; the
// ktor plugin role of PrineVik.CallbackDispatcher passes it to computeIfAbsent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import java.util.function.Function

class AttributeStoreFactory(val kind: Int) : Function<Any, Any> {
    override fun apply(key: Any): Any = attrs.AttributeStore()
}
