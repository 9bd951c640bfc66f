// Stands in for SLF4J's BasicMDCAdapter thread-local map holder (SLF4J is not served).
package threadlocal

open class MapThreadLocal : InheritableThreadLocal<Any?>()
