// Stands in for a library's plain key-value store (not identified).
package store

open class SimpleStore
