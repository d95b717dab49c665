// kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException under a renamed name.
package app.runtime;

public final class Checks {
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
