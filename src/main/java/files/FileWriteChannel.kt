package files

import androidx.lifecycle.oroPPPCoPo_2
import datastore.OnCloseAction
import filewrite.FileWriteBlock
import io.ktor.utils.io.ePrpoor_2
import io.ktor.utils.io.rooolw_2
import io.ktor.utils.io.wworooeoo_2
import java.io.File
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Launches the "file-writer" coroutine for this file on [Dispatchers.IO] and returns its channel,
 * which runs [OnCloseAction] for that job when closed.
 */
public fun File.openWriteChannel(): wworooeoo_2 {
    val channel = ePrpoor_2()
    val job = GlobalScope.launch(CoroutineName("file-writer") + Dispatchers.IO, block = oroPPPCoPo_2(FileWriteBlock(this, null, 1), channel, null)).apply {
        // Registered on the launched job, so the handler built from this channel runs however the
        // writer ends, including cancellation or failure.
        invokeOnCompletion(rooolw_2(channel, 1))
    }
    return wworooeoo_2(channel, OnCloseAction(job, null, 1))
}
