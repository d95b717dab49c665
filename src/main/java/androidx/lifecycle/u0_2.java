/*
 * Ignores the model class and the extras and returns a new x0_2 on every call.
 */
package androidx.lifecycle;

public final class u0_2 implements c1_2 {
    @Override
    public final a1_2 a(o8.e_2 modelClass, s4.e_2 extras) {
        return new x0_2();
    }
}
