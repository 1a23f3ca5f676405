/*
 * Looks up Throwable's addSuppressed and getSuppressed once, by reflection over its public
 * methods. addSuppressedMethod needs that name and a single Throwable parameter, while
 * getSuppressedMethod takes the first method with that name. A field is null when no method
 * matches, so callers must check it before invoking.
 */
package reflection;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method found;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        while (true) {
            // Reaching the end sets found to null, so a non-matching method from the last pass is
            // never kept.
            if (i >= length) {
                found = null;
                break;
            }
            found = methods[i];
            if (Intrinsics.areEqual(found.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = found.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = found;
        Method getSuppressed = null;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            Method method = methods[i2];
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
            i2++;
        }
        getSuppressedMethod = getSuppressed;
    }
}
