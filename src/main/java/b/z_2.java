package b;

/** cane.dispatch.FunctionRef under the minified name the home cards and settings items use. */
public final class z_2 extends cane.dispatch.FunctionRef {
    public z_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int index) {
        super(arity, receiver, owner, name, signature, flags, mode, index);
    }
}
