// Stands in for a library's map-holding config source (not identified, not served).
package config

open class MapSource(@JvmField val map: Map<Any?, Any?>)
