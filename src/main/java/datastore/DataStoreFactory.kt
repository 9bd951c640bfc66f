package datastore

import com.google.common.base.PpCeorCCr_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import corruption.CorruptionHandler
import migration.MigrationInitializer

object DataStoreFactory {

    @JvmStatic
    fun <T> create(
            serializer: DataSerializer<T>,
            corruptionHandler:CorruptionHandler<T>? = null,
            migrations: List<Any>  = listOf(),
            scope: CoroutineScope,
            produceFile : ()-> File): DataStore<T> {
        return DataStore(
            produceFile,
            serializer = serializer,
            migrations= listOf(MigrationInitializer(migrations, null, 7)),
            corruptionHandler = corruptionHandler ?:PpCeorCCr_2(1),
            scope = scope
        )
    }

}
