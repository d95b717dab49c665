// androidx.compose.foundation.layout.BoxKt under its minified name: d is maybeCachedBoxMeasurePolicy, a is
// Box(modifier).
package z;

public final class m_2 {
    public static d2.q0_2 d(g1.h_2 alignment, boolean propagateMinConstraints) {
        return new d2.q0_2(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.a, propagateMinConstraints));
    }

    /** Box(modifier) with no content. */
    public static void a(g1.p modifier, s0.o_2 composer, int changed) {
        s0.ComposeHandOns.box(g1.p.real(modifier), composer.c, changed);
        composer.r();
    }
}
