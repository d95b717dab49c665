// kotlin.jvm.functions.Function1 under a readable name (n8.c_2 extends it).
package functions;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
