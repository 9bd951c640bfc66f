// Stands in for a library's map-holding config source (not identified).
package config

open class MapSource(@JvmField val map: Map<Any?, Any?>)
