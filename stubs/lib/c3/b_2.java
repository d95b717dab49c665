// androidx.compose.ui.unit.ConstraintsKt under its minified name: f is constrainHeight. Constraints
// travel as their packed long; the library's members on it have mangled names, reached here by reflection.
package c3;

import java.lang.reflect.Method;

public final class b_2 {
    private b_2() {
    }

    public static int f(long constraints, int height) {
        return (Integer) call(androidx.compose.ui.unit.ConstraintsKt.class, "constrainHeight-K40F9xA", new Class<?>[] {long.class, int.class},
                constraints, height);
    }

    static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getMethod(name, types);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
