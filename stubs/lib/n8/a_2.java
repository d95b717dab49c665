// kotlin.jvm.functions.Function0 under its minified name; the call is named a, and invoke hands on to it
// so that real Kotlin code can call the value.
package n8;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    default Object invoke() {
        return a();
    }
}
