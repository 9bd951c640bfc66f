// Stands in for WorkManager's WorkGenerationalId.
package model;

public class WorkGenerationalId {
    public String workSpecId;
    public int generation;
}
