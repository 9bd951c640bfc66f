// Stands in for Coil's Dimension.Pixels: a side of a fixed number of pixels.
package ValriLia

import dimension.Dimension

data class FixedDimension(val px: Int) : Dimension
