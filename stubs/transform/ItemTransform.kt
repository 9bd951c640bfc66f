// Stands in for the item transform type that the stdlib join helpers (src/main/java/kotlin/collections) take.
package transform

typealias ItemTransform = (Any?) -> CharSequence
