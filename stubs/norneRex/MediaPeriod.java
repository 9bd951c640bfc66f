// Stands in for Media3's MediaPeriod (Media3 is not served).
package norneRex;

public interface MediaPeriod {
}
