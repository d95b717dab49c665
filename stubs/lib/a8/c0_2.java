// kotlin.collections.ArraysKt (asList) under a minified name.
package a8;

public final class c0_2 {
    public static java.util.List U(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
