// Stands in for WorkManager's Room-generated WorkDatabase_Impl.
package androidx.work.impl

open class WorkDatabase_Impl
