// Stands in for Compose's InternalPointerEvent (kept in this ExoPlayer package, where the code
// uses it): the produced changes and the input event.
package com.google.android.exoplayer2

import containers.LongKeyMap
import handlers.PointerEventInput

open class InternalPointerEvent(@JvmField val changes: LongKeyMap, @JvmField val pointerInputEvent: PointerEventInput)
