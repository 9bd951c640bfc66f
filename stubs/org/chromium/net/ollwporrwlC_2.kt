// Stands in for Cronet's UploadDataProviders file-channel provider.
package org.chromium.net

import java.nio.channels.FileChannel

interface ollwporrwlC_2 {
    fun getChannel(): FileChannel
}
