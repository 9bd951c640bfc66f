// Stands in for an androidx.lifecycle class (its name not shown by any use); a Moloco
// trampoline (T.b.a) takes it as its first argument.
package androidx.lifecycle

open class LifecycleArgument
