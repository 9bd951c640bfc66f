// Stands in for Media3's MediaPeriodInfo (Media3 is not served).
package common;

public class PeriodInfo {
}
