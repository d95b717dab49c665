/*
 * Draws a row of three statistic cells separated by vertical dividers 26 units high. The cells
 * show the bound count, the online count, and a pending count computed as the size of pendingList
 * minus boundCount. invoke receives the composer and change flags. Between b0 and p(true) it
 * stores the row's measure policy, composition scope and modifier through s0.p.D and then emits
 * the cells.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.norvonia.support.NorvoNiaHelpers;

import java.util.List;

public final class DeviceCountSummary implements n8.e_2 {
    public final int boundCount;
    public final int onlineCount;
    public final List pendingList;

    public DeviceCountSummary(int boundCount, int onlineCount, List pendingList) {
        this.boundCount = boundCount;
        this.onlineCount = onlineCount;
        this.pendingList = pendingList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is false only when bit 2 is set and bit 1 is clear, for example
        // changed = 2; changed = 0 or 3 gives true.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            g1.g_2 verticalAlignment = g1.c_2.s;
            z.y0_2 rowMeasurePolicy = z.x0_2.a(z.h_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            s0.i1_2 compositionScope = composer.l();
            g1.p modifier = g1.a_2.c(g1.m_2.a, composer);
            f2.b0_2 b2 = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(b2);
            } else {
                composer.l0();
            }
            s0.p.D(rowMeasurePolicy, f2.i.e, composer);
            s0.p.D(compositionScope, f2.i.d, composer);
            f2.h_2 f = f2.i.f;
            // a5.d_2.t runs when S is set or when the value returned by N() differs from the hash
            // of composer.T.
            if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode)) {
                a5.d_2.t(hashCode, composer, hashCode, f);
            }
            s0.p.D(modifier, f2.i.c, composer);
            NorvoNiaHelpers.statCell(String.valueOf(boundCount), "台", "已绑定", z.z0_2.a(), 0L, null, composer, 432, 48);
            float dividerHeight = 26;
            NorvoNiaHelpers.verticalDivider(dividerHeight, 0L, composer, 6);
            NorvoNiaHelpers.statCell(String.valueOf(onlineCount), "台", "在线", z.z0_2.a(), 0L, null, composer, 432, 48);
            NorvoNiaHelpers.verticalDivider(dividerHeight, 0L, composer, 6);
            // The pending value is derived, not stored: a pendingList of size 5 with boundCount 3
            // shows 2. If boundCount exceeds the list size, the negative result is shown as is.
            NorvoNiaHelpers.statCell(String.valueOf(pendingList.size() - boundCount), "个", "待接入", z.z0_2.a(), 0L, null, composer, 432, 48);
            composer.p(true);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }
}
