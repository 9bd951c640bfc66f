// Stands in for Compose's InternalPointerEvent under the name the code uses (in an ExoPlayer
// package): the produced changes and the input event.
package com.google.android.exoplayer2

import containers.LongKeyMap
import handlers.PointerEventInput

open class worpoooP_2(@JvmField val changes: LongKeyMap, @JvmField val pointerInputEvent: PointerEventInput)
