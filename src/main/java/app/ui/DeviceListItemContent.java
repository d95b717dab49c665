/*
 * Serves two unrelated lambdas of one shape. With id 0 it emits a Box containing the 我的设备 section
 * header, whose 全部 link calls onClick. With any other id it acts as a layout measure block, in
 * which onClick supplies a size value instead of handling a click.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.norvonia.support.NorvoNiaHelpers;

/** Device list blocks: the section header item, or a layout measure block. */
public final class DeviceListItemContent implements n8.f_2 {

    public final int caseId;
    public final n8.a_2 onClick;

    public DeviceListItemContent(n8.a_2 onClick, int id) {
        this.caseId = id; this.onClick = onClick;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        switch (caseId) {
        case 0: {
            s0.o_2 composer = (s0.o_2) p2; int changed = (Integer) p3;
            // When Q returns false, emission is skipped and composer.T is called; otherwise the
            // node follows the same begin, insert-or-reuse and set sequence as the home cards.
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
                // Box node holding the section header
                g1.p modifier = NorvoNiaHelpers.itemModifier(1, 54, g1.m_2.a, composer);
                d2.q0_2 measurePolicy = z.m_2.d(g1.c_2.i, false);
                int compositeKey = Long.hashCode(composer.T);
                s0.i1_2 localMap = composer.l();
                g1.p materialized = g1.a_2.c(modifier, composer);
                f2.b0_2 constructor = f2.i.b;
                composer.b0();
                if (composer.S) composer.k(constructor);
                else composer.l0();
                s0.p.D(measurePolicy, f2.i.e, composer);
                s0.p.D(localMap, f2.i.d, composer);
                f2.h_2 setCompositeKey = f2.i.f;
                if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                    a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                }
                s0.p.D(materialized, f2.i.c, composer);
                NorvoNiaHelpers.SectionHead("我的设备", null, "全部", onClick, "一个 App 管好家里所有守护设备", composer, 24966, 2);
                composer.p(true);
            } else composer.T();
            return z7.n_2.a;
        }
        default: {
            // Here p1 is the layout scope, p2 the single measurable and p3 the incoming
            // constraints.
            d2.s0_2 $this$Layout = (d2.s0_2) p1; d2.p0_2 measurable = (d2.p0_2) p2; c3.a_2 constraints = (c3.a_2) p3;
            // The supplied Dp counts as zero when it is unspecified (NaN).
            float sizeDp = ((c3.f_2) onClick.a()).i;
            // c3.b_2.f combines the converted pixel size (or 0 for NaN) with constraints.a, and
            // the result goes into a copy of the constraints made by c3.a_2.a before measuring.
            int px = c3.b_2.f(constraints.a, !c3.f_2.b(sizeDp, Float.NaN) ? $this$Layout.P(sizeDp) : 0);
            final d2.c1_2 p = measurable.d(c3.a_2.a(constraints.a, 0, 0, px, 0, 11));
            int width = p.i_2;
            int height = p.j_2;
            // The layout takes the measured width and height unchanged, and placement is handed to
            // an a8.a_2 that holds the measured result p.
            return $this$Layout.a0(width, height, a8.w_2.i, new a8.a_2(11, p));
        }
        }
    }
}
