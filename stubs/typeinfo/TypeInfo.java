// Stands in for ktor's TypeInfo (io.ktor.util.reflect.TypeInfo): a class and, when known, its type.
package typeinfo;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class TypeInfo {
    public final KClass type;
    public final KType kotlinType;

    public TypeInfo(KClass type, KType kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }
}
