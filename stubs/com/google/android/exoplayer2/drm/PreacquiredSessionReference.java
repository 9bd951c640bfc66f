// Stands in for ExoPlayer's DefaultDrmSessionManager.PreacquiredSessionReference: its manager,
// released flag, session and event dispatcher.
package com.google.android.exoplayer2.drm;

import android.os.Looper;
import com.google.android.exoplayer2.Format;
import java.util.HashSet;
import java.util.Set;

/**
 * Fields only, with no acquire or release logic.
 */
public class PreacquiredSessionReference {
    public Manager manager;
    public boolean isReleased;
    public Object session;
    public Object eventDispatcher;

    public PreacquiredSessionReference(Manager manager) {
        this.manager = manager;
    }

    public static class Manager {
        public int prepareCallsCount;
        public Looper playbackLooper;
        public final Set<Object> preacquiredSessionReferences = new HashSet<>();

        /**
         * Always null; acquires nothing.
         */
        public Object acquireSession(Looper playbackLooper, Object eventDispatcher, Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
            return null;
        }
    }
}
