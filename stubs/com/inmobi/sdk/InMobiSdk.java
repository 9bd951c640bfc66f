// Stand-in for the InMobi SDK entry point (com.inmobi.sdk.InMobiSdk): only the publisher signals
// the app passes on each paid MAX impression, kept in SIGNALS.
package com.inmobi.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMobiSdk {
    public static final class PublisherSignals {
        /** The signals put so far (the latest value per key). */
        public static final Map<String, Object> SIGNALS = new ConcurrentHashMap<>();

        public static void putPublisherSignals(Map<String, Object> signals) {
            SIGNALS.putAll(signals);
        }
    }

    /** Internal init helpers that library fragments (AdTaskRunnable, TallaNor.DispatchRunnable) forward to. */
    public static void b() {
    }

    public static void b(SdkInitializationListener listener, String error) {
    }
}
