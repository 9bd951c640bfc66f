// Stands in for ExoPlayer's MediaPeriodId.
package com.google.android.exoplayer2.source;

/**
 * Mutable fields, no constructors.
 */
public class MediaPeriodId {
    public Object periodUid;
    public int adGroupIndex = -1;
    public int adIndexInAdGroup = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
