// Stands in for ExoPlayer's DownloadService.DownloadManagerHelper: its download manager.
package com.google.android.exoplayer2.offline;

import java.util.ArrayList;
import java.util.List;

public class DownloadManagerHelper {
    public Manager downloadManager = new Manager();

    public static class Manager {
        public List<Object> currentDownloads = new ArrayList<>();
    }
}
