// Stands in for ExoPlayer's Timeline and Timeline.Period.
package com.google.android.exoplayer2;

public class Timeline {
    public boolean isEmpty() {
        return true;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return period;
    }

    public static class Period {
        public long positionInWindowUs;
    }
}
