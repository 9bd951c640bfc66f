// Stands in for Media3's FormatHolder.
package model;

public class FormatHolder {
    public Object format;
}
