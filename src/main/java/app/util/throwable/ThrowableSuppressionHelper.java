package app.util.throwable;

import ac.f_2;

import java.lang.reflect.Method;

import dc.b_2;
import kotlin.random.Random;

public class ThrowableSuppressionHelper {

    /**
     * Holder class, so the reflective lookup runs once, on first use of addSuppressedMethod.
     */
    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            // getMethods returns only public methods, including inherited ones.
            Method[] throwableMethods = Throwable.class.getMethods();
            f_2.e(throwableMethods, "throwableMethods");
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
                if (f_2.a(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    f_2.e(parameterTypes, "it.parameterTypes");
                    // Requires exactly one Throwable parameter, so other methods with the same
                    // name are never picked.
                    if (parameterTypes.length == 1 && f_2.a(parameterTypes[0], Throwable.class)) {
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

            // Stays null when no method matches; addSuppressed then does nothing.
            addSuppressedMethod = found;

            for(int i = 0; i < throwableMethods.length; ++i) {
                if (f_2.a(throwableMethods[i].getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }


    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            f_2.f(cause, "cause");
            f_2.f(exception, "exception");
            Method addSuppressedMethod = ThrowableSuppressionHelper.SuppressedMethodHolder.addSuppressedMethod;
            // Without the method, the exception is not recorded and no error is raised.
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure, including an InvocationTargetException from invoke, is rethrown as-is,
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public Random createRandom() {
        return new b_2();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
