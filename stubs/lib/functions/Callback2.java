// kotlin.jvm.functions.Function2 under a readable name (n8.e_2 extends it).
package functions;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
