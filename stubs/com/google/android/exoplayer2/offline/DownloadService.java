// Stands in for ExoPlayer's DownloadService: notifyDownloads only.
package com.google.android.exoplayer2.offline;

import java.util.List;

public class DownloadService {
    public void notifyDownloads(List<Object> downloads) {
    }
}
