/*
 * Lazily creates one shared main-looper Handler through SdkSupplier index 0. Synchronized
 * initialisation gives concurrent first callers the same instance.
 */
package CynoTix;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class MainHandlerHolder {
    public static final Lazy handler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SdkSupplier(0));

    public static final Handler getMainHandler() {
        return (Handler) handler.getValue();
    }
}
