// androidx.compose.foundation.layout.BoxKt under its minified name: d is maybeCachedBoxMeasurePolicy.
package z;

public final class m_2 {
    public static d2.q0_2 d(g1.h_2 alignment, boolean propagateMinConstraints) {
        return new d2.q0_2(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.a, propagateMinConstraints));
    }
}
