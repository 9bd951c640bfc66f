// Stands in for WorkManager's Logger tag of ConstraintTrackingWorker.
package logging

object LogTags {
    @JvmField val tag: String = "WM-ConstraintTrkngWrkr"
}
