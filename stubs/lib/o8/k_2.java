// kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under its minified name; j
// is the bound receiver.
package o8;

public class k_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object j;

    public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.j = receiver;
    }
}
