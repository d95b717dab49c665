// androidx.compose.ui.unit.Constraints under a readable name (the same boxed value as c3.a_2): packed and
// value are the packed constraints.
package unit;

public final class Constraints extends c3.a_2 {
    public final long packed;
    public final long value;

    public Constraints(long value) {
        super(value);
        this.packed = value;
        this.value = value;
    }
}
