// Stands in for ExoPlayer's DefaultDrmSessionManager.PreacquiredSessionReference under the name the
// code uses: its manager (eCooo), released flag (pwooeP), session (lPloeC) and event dispatcher
// (wlpoCooowpr).
package com.google.android.exoplayer2.drm;

import android.os.Looper;
import com.google.android.exoplayer2.Format;
import java.util.HashSet;
import java.util.Set;

public class wPCrPoP_2 {
    public Manager eCooo;
    public boolean pwooeP;
    public Object lPloeC;
    public Object wlpoCooowpr;

    public wPCrPoP_2(Manager manager) {
        eCooo = manager;
    }

    public static class Manager {
        public int prepareCallsCount;
        public Looper playbackLooper;
        public final Set<Object> preacquiredSessionReferences = new HashSet<>();

        public Object acquireSession(Looper playbackLooper, Object eventDispatcher, Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
            return null;
        }
    }
}
