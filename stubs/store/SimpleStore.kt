// Stands in for a library's plain key-value store (not identified, not served).
package store

open class SimpleStore
