/*
 * Defines a single attribute key, named ApplicationPluginRegistry, whose value type is
 * AttributeStore, so an AttributeStore can itself be stored as an attribute. The key is built
 * once, at class load.
 */
package prireVex;

import attributes.AttributeKey;
import attributes.AttributeStore;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import typeinfo.TypeInfo;

public abstract class PluginRegistry {
    public static final AttributeKey registryKey;

    static {
        KType localTypeInfo;
        Class<AttributeStore> rawType = AttributeStore.class;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(rawType);
        // Any Throwable from Reflection.typeOf is swallowed, and the key then carries only the
        // KClass, with a null KType.
        try {
            localTypeInfo = Reflection.typeOf(rawType);
        } catch (Throwable localThrowable) {
            localTypeInfo = null;
        }
        TypeInfo typeInfo = new TypeInfo(orCreateKotlinClass, localTypeInfo);
        registryKey = new AttributeKey("ApplicationPluginRegistry", typeInfo);
    }
}
