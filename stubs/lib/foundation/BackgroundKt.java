// androidx.compose.foundation.BackgroundKt under a readable name: background(color, shape) as u.k_2.d.
package foundation;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static g1.p background(Object modifier, long color, Object shape) {
        return u.k_2.d((g1.p) modifier, color, (n1.n0_2) shape);
    }
}
