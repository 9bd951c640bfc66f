// Stands in for Compose's PointerInputEvent (its pointers) that handlers.MultiCallback's pointer
// role reads.
package handlers

open class PointerEventInput(@JvmField val pointers: Any?)
