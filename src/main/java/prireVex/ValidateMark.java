/*
 * Creates, at class load, an attribute key named ValidateMark whose value type is Unit, so storing
 * it can only mark presence rather than carry data. It also creates a logger under the
 * response-validation plugin name.
 */
package prireVex;

import attributes.AttributeKey;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import logfactory.NamedLoggers;
import logging.NamedLogger;
import typeinfo.TypeInfo;

public abstract class ValidateMark {
    public static final AttributeKey validateMarkKey;
    public static final NamedLogger pluginKey;

    static {
        KType localTypeInfo;
        Class<Unit> rawType = Unit.class;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(rawType);
        // A Throwable from Reflection.typeOf leaves the KType null, but the key is still built
        // from the KClass alone.
        try {
            localTypeInfo = Reflection.typeOf(rawType);
        } catch (Throwable localThrowable) {
            localTypeInfo = null;
        }
        TypeInfo typeInfo = new TypeInfo(orCreateKotlinClass, localTypeInfo);
        validateMarkKey = new AttributeKey("ValidateMark", typeInfo);
        pluginKey = NamedLoggers.forName("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
