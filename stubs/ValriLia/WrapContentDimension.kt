// Stands in for Coil's Dimension.Undefined: a side that follows the image's own size.
package ValriLia

import dimension.Dimension

object WrapContentDimension : Dimension
