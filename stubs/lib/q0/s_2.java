// A material3 text-field helper (internal) under a minified name: c gives the horizontal alignment of
// the field's label for its colours; this stand-in gives Start, where material3 places it.
package q0;

public final class s_2 {
    private s_2() {
    }

    public static g1.f_2 c(p0.l2_2 colors) {
        return new g1.f_2(androidx.compose.ui.Alignment.Companion.getStart());
    }
}
