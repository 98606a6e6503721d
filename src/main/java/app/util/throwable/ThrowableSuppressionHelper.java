/*
 * Calls Throwable.addSuppressed through reflection, so callers work whether or not the runtime
 * provides that method, and it also hands out Random instances. The nested holder resolves the
 * Method on first use. addSuppressed then invokes that Method, or does nothing when the lookup
 * found no match.
 */
package app.util.throwable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class ThrowableSuppressionHelper {

    /**
     * The holder is initialized only when addSuppressed first touches it, so the reflection scan
     * runs once and only when needed.
     */
    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            // getMethods lists public methods, including inherited ones, so the scan sees
            // Throwable's full public API.
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method found;
            int index = 0;
            int count = throwableMethods.length;

            // Looks up Throwable.addSuppressed(Throwable), which may be missing on older runtimes.
            while(true) {
                if (index >= count) {
                    found = null;
                    break;
                }

                Method it = throwableMethods[index];
                boolean matches;
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a single parameter of exactly type Throwable counts; any other overload
                    // named addSuppressed is skipped.
                    if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }

                if (matches) {
                    found = it;
                    break;
                }

                ++index;
            }

            // A null here means no match, which turns every later addSuppressed call into a no-op.
            addSuppressedMethod = found;

            for(int i = 0; i < throwableMethods.length; ++i) {
                if (Intrinsics.areEqual(throwableMethods[i].getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }


    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = ThrowableSuppressionHelper.SuppressedMethodHolder.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // Appends exception to the suppressed list of cause, for example attaching a close
                // failure to the primary error.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Everything caught here, including null-check failures and reflection errors such as
            // InvocationTargetException, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public Random createRandom() {
        // Each call returns a new instance.
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
