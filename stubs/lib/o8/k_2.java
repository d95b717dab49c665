// kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under its minified name; j
// (also named receiver) is the bound receiver. It does not extend the real class: that one implements the raw FunctionBase,
// which Java cannot combine with the Function0..4 renames its subclasses implement. Equality follows
// the real one (same reference to the same receiver).
package o8;

import kotlin.jvm.internal.Intrinsics;

public class k_2 implements java.io.Serializable {
    public final Object j;
    public final Object receiver;
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        this.arity = arity;
        this.j = receiver;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof k_2) || other.getClass() != getClass()) {
            return false;
        }
        k_2 reference = (k_2) other;
        return Intrinsics.areEqual(owner, reference.owner) && name.equals(reference.name) && signature.equals(reference.signature)
                && flags == reference.flags && Intrinsics.areEqual(j, reference.j);
    }

    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
