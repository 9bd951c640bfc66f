// Stands in for WorkManager's Logger tag of ConstraintTrackingWorker (WorkManager is not served).
package logging

object LogTags {
    @JvmField val tag: String = "WM-ConstraintTrkngWrkr"
}
