// Stands in for Coil-compose's draw-size holder and its size flow.
package sizing

import kotlinx.coroutines.flow.Flow

open class DrawSizeHolder(@JvmField val sizeFlow: Flow<Any?>)

class SizeFlow(flow: Flow<Any?>, val mode: Int) : Flow<Any?> by flow
