// kotlin.jvm.functions.Function4 under its minified name; the call is named e, and invoke hands on to it
// so that real Kotlin code can call the value.
package n8;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3, Object p4);

    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return e(p1, p2, p3, p4);
    }
}
