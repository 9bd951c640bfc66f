// Stands in for Guava's EventBus (Guava is not served): the subscriber-exception hook that
// TallaNor.DispatchRunnable kind 0 reports to.
package com.google.common.eventbus;

public class EventBus {
    public void handleSubscriberException(Throwable e, SubscriberExceptionContext context) {
    }
}
