/*
 * Renders a section heading as a list item, wrapped in a box laid out with the z.m_2.d policy and
 * an entrance transition offset by index plus two. The subtitle is chosen from the title text: two
 * known titles get fixed descriptions, and any other title gets a generic one.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.norvonia.support.NorvoNiaHelpers;

public final class FeatureCategoryItem implements n8.f_2 {
    public final int index;
    public final String title;

    public FeatureCategoryItem(int index, String title) {
        this.index = index;
        this.title = title;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        b0.d_2 lazyItemScope = (b0.d_2) obj;
        s0.o_2 composer = (s0.o_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if (composer.Q(changed & 1, (changed & 17) != 16)) {
            // index 0 gives offset 2 and index 1 gives offset 3, so successive headings are
            // staggered by one step.
            g1.p modifier = NorvoNiaHelpers.entranceTransition(index + 2, 6, g1.m_2.a, composer);
            d2.q0_2 measurePolicy = z.m_2.d(g1.c_2.i, false);
            int hashCode = Long.hashCode(composer.T);
            s0.i1_2 compositionScope = composer.l();
            g1.p modifier2 = g1.a_2.c(modifier, composer);
            f2.b0_2 b = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.l0();
            }
            s0.p.D(measurePolicy, f2.i.e, composer);
            s0.p.D(compositionScope, f2.i.d, composer);
            f2.h_2 f = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode)) {
                a5.d_2.t(hashCode, composer, hashCode, f);
            }
            s0.p.D(modifier2, f2.i.c, composer);
            String title = this.title;
            // Titles are matched by exact equality through Intrinsics.areEqual. For example,
            // '安全守护' yields '摔倒报警、定位与通话', while a null title, or one with an extra space, falls
            // through to '更多品类陆续接入'.
            NorvoNiaHelpers.sectionTitle(title, null, null, null, Intrinsics.areEqual(title, "安全守护") ? "摔倒报警、定位与通话" : Intrinsics.areEqual(title, "健康监测") ? "血压、心率与用药提醒" : "更多品类陆续接入", composer, 0, 14);
            composer.p(true);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }
}
