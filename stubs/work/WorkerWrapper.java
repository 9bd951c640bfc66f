// Stands in for WorkManager's WorkerWrapper: only its result future.
package work;

import futures.SettableFuture;

public class WorkerWrapper {
    public SettableFuture resultFuture = new SettableFuture();
}
