// Stands in for Media3's FormatHolder (Media3 is not served).
package model;

public class FormatHolder {
    public Object format;
}
