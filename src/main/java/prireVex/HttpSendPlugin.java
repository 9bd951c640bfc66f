/*
 * Defines the send plugin's attribute key, typed by this class, and gives each instance its own
 * list of interceptors. The static block builds the key's type information from Kotlin reflection
 * before the key is created.
 */
package prireVex;

import java.util.ArrayList;

import attributes.AttributeKey;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import typeinfo.TypeInfo;

public final class HttpSendPlugin {
    public static final PluginCompanion attributeKey = new PluginCompanion(8);
    public static final AttributeKey key;
    public final ArrayList interceptors = new ArrayList();

    static {
        KType localTypeInfo;
        Class<HttpSendPlugin> rawType = HttpSendPlugin.class;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(rawType);
        // Any Throwable from Reflection.typeOf is swallowed. The key is then still created, with a
        // null KType and only the KClass describing the type.
        try {
            localTypeInfo = Reflection.typeOf(rawType);
        } catch (Throwable localThrowable) {
            localTypeInfo = null;
        }
        TypeInfo typeInfo = new TypeInfo(orCreateKotlinClass, localTypeInfo);
        key = new AttributeKey("HttpSend", typeInfo);
    }
}
