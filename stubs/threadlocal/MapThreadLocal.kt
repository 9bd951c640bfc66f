// Stands in for SLF4J's BasicMDCAdapter thread-local map holder.
package threadlocal

open class MapThreadLocal : InheritableThreadLocal<Any?>()
