// androidx.compose.foundation.layout Column/Row/Box measure policies under a readable name (z.r_2, z.x0_2, z.m_2).
package app.layout;

public class AlignmentUtil {
    public static z.s_2 columnMeasurePolicy(Object arrangement, Object alignment, s0.o_2 composer, int changed) {
        return z.r_2.a((z.c_2) arrangement, (g1.f_2) alignment, composer, changed);
    }

    public static z.s_2 columnPolicy(Object arrangement, Object alignment, s0.o_2 composer, int changed) {
        return z.r_2.a((z.c_2) arrangement, (g1.f_2) alignment, composer, changed);
    }

    public static z.y0_2 rowMeasurePolicy(Object arrangement, Object alignment, s0.o_2 composer, int changed) {
        return z.x0_2.a((z.q_2) arrangement, (g1.g_2) alignment, composer, changed);
    }

    public static z.y0_2 measureRow(Object arrangement, Object alignment, s0.o_2 composer, int changed) {
        return z.x0_2.a((z.q_2) arrangement, (g1.g_2) alignment, composer, changed);
    }

    /** Box(modifier) with no content. */
    public static void box(Object modifier, s0.o_2 composer, int changed) {
        // The changed argument is not used here, and 0 is passed on instead, whereas Compose's Box
        // reads its changed bits to decide whether an unchanged call may be skipped.
        s0.ComposeHandOns.box(((g1.p) modifier).a, composer.c, 0);
        composer.r();
    }

    public static z.y0_2 rowPolicy(Object arrangement, Object alignment, s0.o_2 composer, int changed) {
        return z.x0_2.a((z.q_2) arrangement, (g1.g_2) alignment, composer, changed);
    }

    public static d2.q0_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return z.m_2.d((g1.h_2) alignment, propagateMinConstraints);
    }

    public static d2.q0_2 boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return z.m_2.d((g1.h_2) alignment, propagateMinConstraints);
    }

    public static d2.q0_2 d(Object alignment, boolean propagateMinConstraints) {
        return z.m_2.d((g1.h_2) alignment, propagateMinConstraints);
    }

    public static d2.q0_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return z.m_2.d((g1.h_2) alignment, propagateMinConstraints);
    }

    public static d2.q0_2 rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return z.m_2.d((g1.h_2) alignment, propagateMinConstraints);
    }

    /** The column policy under the name the alarm rows call it by. */
    public static z.s_2 align(Object arrangement, Object alignment, s0.o_2 composer, int changed) {
        return z.r_2.a((z.c_2) arrangement, (g1.f_2) alignment, composer, changed);
    }
}
