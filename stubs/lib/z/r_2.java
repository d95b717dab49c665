// androidx.compose.foundation.layout.ColumnKt under its minified name: a is columnMeasurePolicy.
package z;

public final class r_2 {
    public static s_2 a(c_2 arrangement, g1.f_2 alignment, s0.o_2 composer, int changed) {
        s_2 policy = new s_2(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.vertical(), alignment.a, composer.c, changed));
        composer.r();
        return policy;
    }
}
