// kotlin.jvm.internal.Lambda (the base of compiled lambdas) under its minified name.
package o8;

public abstract class n_2 extends kotlin.jvm.internal.Lambda<Object> {
    public n_2(int arity) {
        super(arity);
    }
}
