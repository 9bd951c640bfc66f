// Stands in for ExoPlayer's Player constants.
package com.google.android.exoplayer2;

public interface Player {
    int TIMELINE_CHANGE_REASON_SOURCE_UPDATE = 1;
}
