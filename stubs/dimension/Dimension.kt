// Stands in for Coil's size Dimension (coil.size.Dimension): one side of an image size.
package dimension

interface Dimension
