// Stands in for Media3's MediaPeriodInfo.
package common;

public class PeriodInfo {
}
