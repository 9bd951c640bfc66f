// Stands in for ktor's AttributeKey (io.ktor.util.AttributeKey): a named, typed key.
package attributes;

import typeinfo.TypeInfo;

public final class AttributeKey {
    public final String name;
    public final TypeInfo type;

    public AttributeKey(String name, TypeInfo type) {
        this.name = name;
        this.type = type;
    }
}
