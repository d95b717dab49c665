// kotlin.jvm.functions.Function2 under its minified name (the call keeps the name invoke).
package n8;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, functions.Callback2 {
}
