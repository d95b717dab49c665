/*
 * Wraps a no-argument supplier and picks its behavior from an integer mode fixed at construction.
 * Modes 0 to 14 call the supplier for its effect, drop its result and return the shared constant
 * z7.n_2.a. Any other mode reads the supplier's result as a number and returns it pinned into the
 * range 0 to 1 as a boxed Float.
 */
package app.permission;

public final class ClampedSupplier implements app.functional.ActionCallback {
    public final int mode;
    public final n8.a_2 source;

    public ClampedSupplier(n8.a_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object a() {
        float floatValue;
        float floatValue2;
        // All fifteen cases from 0 to 14 have the same body. Only a mode outside 0..14, including
        // any negative value, reaches the clamping default.
        switch (this.mode) {
            case 0:
                this.source.a();
                return z7.n_2.a;
            case 1:
                this.source.a();
                return z7.n_2.a;
            case 2:
                this.source.a();
                return z7.n_2.a;
            case 3:
                this.source.a();
                return z7.n_2.a;
            case 4:
                this.source.a();
                return z7.n_2.a;
            case 5:
                this.source.a();
                return z7.n_2.a;
            case 6:
                this.source.a();
                return z7.n_2.a;
            case 7:
                this.source.a();
                return z7.n_2.a;
            case 8:
                this.source.a();
                return z7.n_2.a;
            case 9:
                this.source.a();
                return z7.n_2.a;
            case 10:
                this.source.a();
                return z7.n_2.a;
            case 11:
                this.source.a();
                return z7.n_2.a;
            case 12:
                this.source.a();
                return z7.n_2.a;
            case 13:
                this.source.a();
                return z7.n_2.a;
            case 14:
                this.source.a();
                return z7.n_2.a;
            default:
                // clamps the supplied value to [0, 1]
                float floatValue3 = ((Number) this.source.a()).floatValue();
                // The supplier's result must be a Number, or the cast above throws. Examples: -0.2
                // becomes 0.0, 1.7 becomes 1.0 and 0.4 is unchanged. NaN fails both comparisons,
                // so it is returned unchanged.
                if (floatValue3 < 0.0f) {
                    floatValue = 0.0f;
                } else {
                    floatValue = floatValue3;
                }
                if (floatValue > 1.0f) {
                    floatValue2 = 1.0f;
                } else {
                    floatValue2 = floatValue;
                }
                // Autoboxed to Float, so callers get an Object rather than a primitive.
                return floatValue2;
        }
    }
}
