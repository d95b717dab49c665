// kotlin.jvm.functions.Function3 under its minified name; the call is named c, and invoke hands on to it
// so that real Kotlin code can call the value.
package n8;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3);

    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
