// Stands in for ExoPlayer's DownloadService.DownloadManagerHelper under the name the code uses: its
// download manager (worpoooP).
package com.google.android.exoplayer2.offline;

import java.util.ArrayList;
import java.util.List;

public class CeCrPoPowwr_2 {
    public Manager worpoooP = new Manager();

    public static class Manager {
        public List<Object> currentDownloads = new ArrayList<>();
    }
}
