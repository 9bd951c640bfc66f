// Stands in for WorkManager's Processor; norneRex.DelayedReplyRunnable id 2 reports an executed
// work id to it.
package work;

import model.WorkGenerationalId;

public class Processor {
    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {}
}
