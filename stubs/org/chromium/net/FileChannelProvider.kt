// Stands in for Cronet's UploadDataProviders file-channel provider (FileChannelProvider).
package org.chromium.net

import java.nio.channels.FileChannel

interface FileChannelProvider {
    fun getChannel(): FileChannel
}
