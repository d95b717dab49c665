// kotlin.jvm.functions.Function1 under its minified name; the call is named d, and invoke hands on to it
// so that real Kotlin code can call the value.
package n8;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, z7.c_2, functions.Callback1 {
    Object d(Object p1);

    default Object invoke(Object p1) {
        return d(p1);
    }
}
