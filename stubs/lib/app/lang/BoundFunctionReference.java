// kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under a renamed name.
package app.lang;

public class BoundFunctionReference extends o8.k_2 {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
