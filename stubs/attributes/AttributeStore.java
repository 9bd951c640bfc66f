// Stands in for ktor's Attributes (io.ktor.util.Attributes): a client's typed key-value store.
package attributes;

public final class AttributeStore {
}
