// Stands in for Media3's MediaPeriod.
package norneRex;

public interface MediaPeriod {
}
