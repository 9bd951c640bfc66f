// Stands in for Guava's package-private eventbus Subscriber (Guava is not served): the bus, target,
// method and dispatch that TallaNor.DispatchRunnable kind 0 uses.
package TallaNor

import com.google.common.eventbus.EventBus
import java.lang.reflect.Method

open class EventSubscriber(
    @JvmField val eventBus: EventBus,
    @JvmField val subscriber: Any?,
    @JvmField val method: Method
) {
    open fun handleEvent(event: Any?) {
        method.invoke(subscriber, event)
    }
}
