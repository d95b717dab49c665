// A float constant (dp) under a minified name that DispatchLambda's default semantics branch reads and
// leaves unused; its library value is not known here.
package q0;

public final class a_2 {
    public static final float a = 0.0F;

    private a_2() {
    }
}
