// Stands in for a WorkManager/Room database callback adapter that the WorkDatabase constructor of
// handlers.MultiCallback builds.
package handlers

import androidx.work.impl.WorkDatabase_Impl

open class DatabaseAdapter(@JvmField val database: WorkDatabase_Impl, @JvmField val version: Int)
