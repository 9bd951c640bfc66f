// Stands in for WorkManager's Room-generated WorkDatabase_Impl (WorkManager is not served).
package androidx.work.impl

open class WorkDatabase_Impl
