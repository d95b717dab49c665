// Composer.Empty's type under a readable name; empty is the one sentinel object (s0.k_2.a).
package runtime;

public class EmptyMarker extends s0.f_2 {
    public static final EmptyValue empty = new EmptyValue();

    protected EmptyMarker() {
    }
}
