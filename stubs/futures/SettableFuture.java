// Stands in for WorkManager's SettableFuture (androidx.concurrent resolvable future): the value
// slot, setResult, setFuture and cancel that the library fragments use.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public class SettableFuture {
    public volatile Object value;

    public boolean setResult(Object result) {
        if (value != null) return false;
        value = result;
        return true;
    }

    public boolean setFuture(ListenableFuture<?> future) {
        if (value != null) return false;
        value = future;
        return true;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        if (value != null) return false;
        value = new Cancellation(mayInterruptIfRunning);
        return true;
    }
}
