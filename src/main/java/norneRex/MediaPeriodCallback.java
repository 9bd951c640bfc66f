/*
 * Declares one callback method that receives a media period together with its PeriodInfo.
 */
package norneRex;

import common.PeriodInfo;

public interface MediaPeriodCallback {
    void onPrepared(MediaPeriod mediaPeriod, PeriodInfo info);
}
