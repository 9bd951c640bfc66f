// Stands in for WorkManager's WorkForegroundRunnable: its future and worker.
package foreground;

import com.google.common.util.concurrent.ListenableFuture;
import futures.SettableFuture;

public class WorkForegroundRunnable {
    public SettableFuture future = new SettableFuture();
    public Worker worker;

    public interface Worker {
        ListenableFuture<?> getForegroundInfoAsync();
    }
}
