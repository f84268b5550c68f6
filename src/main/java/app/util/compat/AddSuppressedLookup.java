/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, when the class is initialized,
 * and exposes it as addSuppressedMethod, which is null if the running Throwable has no such
 * method. Callers can test that field once instead of repeating the reflective search.
 */
package app.util.compat;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class AddSuppressedLookup {

    public static final Method addSuppressedMethod;

    static {
        Method method;
        // getMethods returns the public methods of Throwable, including inherited ones, in no
        // guaranteed order.
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        int length = throwableMethods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            Method it = throwableMethods[i];
            if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = it.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // A method named addSuppressed matches only if it takes exactly one parameter of
                // type Throwable; other overloads are skipped.
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    method = it;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = throwableMethods.length;
        // Scans for getSuppressed without keeping the match
        for (int i2 = 0; i2 < length2 && !Intrinsics.areEqual(throwableMethods[i2].getName(), "getSuppressed"); i2++) {
        }
    }
}
