// kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under a renamed name, with
// the flags argument second.
package app.internal;

public class BoundReference extends o8.k_2 {
    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags, 0);
    }
}
