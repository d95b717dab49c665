// kotlin.jvm.internal.Reflection under its minified name (a = getOrCreateKotlinClass).
package o8;

public final class y_2 {
    public static e_2 a(Class javaClass) {
        return new e_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
