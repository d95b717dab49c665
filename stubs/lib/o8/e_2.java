// kotlin.jvm.internal.ClassReference (a KClass) under its minified name; equal when the Java classes are.
package o8;

public final class e_2 {
    public final kotlin.reflect.KClass kClass;

    public e_2(kotlin.reflect.KClass kClass) {
        this.kClass = kClass;
    }

    public boolean equals(Object other) {
        return other instanceof e_2 && kClass.equals(((e_2) other).kClass);
    }

    public int hashCode() {
        return kClass.hashCode();
    }

    public String toString() {
        return kClass.toString();
    }
}
