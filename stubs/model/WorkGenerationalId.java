// Stands in for WorkManager's WorkGenerationalId (WorkManager is not served).
package model;

public class WorkGenerationalId {
    public String workSpecId;
    public int generation;
}
