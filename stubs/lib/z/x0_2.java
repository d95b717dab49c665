// androidx.compose.foundation.layout.RowKt under its minified name: a is rowMeasurePolicy.
package z;

public final class x0_2 {
    public static y0_2 a(q_2 arrangement, g1.g_2 alignment, s0.o_2 composer, int changed) {
        y0_2 policy = new y0_2(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.horizontal(), alignment.a, composer.c, changed));
        composer.r();
        return policy;
    }
}
