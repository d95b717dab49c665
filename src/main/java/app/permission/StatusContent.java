/*
 * Renders one of three composable bodies, chosen by kind, from a data object and an int named
 * done. Kind 0 lays out a row by hand: an icon box, a spacer and a weighted column holding a
 * progress line built from done and the list size, plus a fixed note. Each node is either created
 * or reused depending on composer.S. Kind 1 forwards a callback to HomeScreens.promptCard, and any
 * other kind forwards a CaneSnapshot to CaneScreens.caneStatusCard. In those two kinds, done is
 * used only as the base of the flags.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import app.home.HomeScreens;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;
import app.ui.CaneScreens;

import com.fennevia.norvonia.core.CaneSnapshot;

import d2.q0_2;

import java.util.List;

import p0.o2_2;
import p0.q2_2;

import s.t0_2;

import s0.i1_2;
import s0.p2_2;

import z.b1_2;
import z.x0_2;
import z.y0_2;

public final class StatusContent implements n8.e_2 {
    public final int kind;
    public final Object data;
    /**
     * In kind 0 this is the count shown in the progress line. In the other kinds it becomes flags
     * as done | 1.
     */
    public final int done;

    /**
     * Always builds a kind 0 instance whose data is the items list.
     */
    public StatusContent(List items, int done) {
        this.kind = 0;
        this.done = done;
        this.data = items;
    }

    /**
     * The arguments come in the order done, kind, data, which differs from the order of the
     * fields.
     */
    public StatusContent(int done, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.done = done;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                List items = (List) data;
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Same gate as elsewhere: an int of 2 skips the whole layout and calls
                // composer.T(), while 0 or 3 builds it.
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    g1.g_2 verticalAlignment = g1.c_2.s;
                    y0_2 rowMeasurePolicy = x0_2.a(z.h_2.a, verticalAlignment, composer, 48);
                    // Hashes the composer's key. The hash is later stored in the node only when it
                    // is missing or changed.
                    int rowHash = Long.hashCode(composer.T);
                    i1_2 rowLocals = composer.l();
                    g1.m_2 modifier = g1.m_2.a;
                    g1.p rowModifier = g1.a_2.c(modifier, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    // When S is set, a new node is created from nodeFactory. Otherwise the
                    // existing node is reused through l0().
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    f2.h_2 setMeasurePolicy = f2.i.e;
                    s0.p.D(rowMeasurePolicy, setMeasurePolicy, composer);
                    f2.h_2 setLocals = f2.i.d;
                    s0.p.D(rowLocals, setLocals, composer);
                    f2.h_2 setHash = f2.i.f;
                    // The hash is written on creation, or when the slot from N() no longer equals
                    // it.
                    if (composer.S || !Intrinsics.areEqual(composer.N(), rowHash)) {
                        a5.d_2.t(rowHash, composer, rowHash, setHash);
                    }
                    f2.h_2 setModifier = f2.i.c;
                    s0.p.D(rowModifier, setModifier, composer);
                    // The icon box is 40 units with a 13-unit rounded clip, filled with the accent
                    // background color.
                    g1.p iconBoxModifier = u.k_2.d(k1.g_2.b(b1_2.g(modifier, 40), f0.e_2.a(13)), AppColors.accentBackground, n1.z_2.b);
                    q0_2 boxMeasurePolicy = z.m_2.d(g1.c_2.m, false);
                    int boxHash = Long.hashCode(composer.T);
                    i1_2 boxLocals = composer.l();
                    g1.p boxModifier = g1.a_2.c(iconBoxModifier, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(boxMeasurePolicy, setMeasurePolicy, composer);
                    s0.p.D(boxLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.N(), boxHash)) {
                        a5.d_2.t(boxHash, composer, boxHash, setHash);
                    }
                    s0.p.D(boxModifier, setModifier, composer);
                    t1.e_2 icon = n0.c_2.s();
                    long iconTint = AppColors.accent;
                    p0.k0_2.a(icon, null, b1_2.g(modifier, 20), iconTint, composer, 3504, 0);
                    // Closes the box. The row and column opened here are closed by the two p(true)
                    // calls at the end. There are three opens and three closes, and they must stay
                    // balanced.
                    composer.p(true);
                    z.b_2.c(b1_2.j(12), composer);
                    // The weight is the constant 1.0, so this check always passes.
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    z.l0 weight = new z.l0(1.0F, true);
                    z.s_2 columnMeasurePolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    i1_2 columnLocals = composer.l();
                    g1.p columnModifier = g1.a_2.c(weight, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(columnMeasurePolicy, setMeasurePolicy, composer);
                    s0.p.D(columnLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.N(), columnHash)) {
                        a5.d_2.t(columnHash, composer, columnHash, setHash);
                    }
                    s0.p.D(columnModifier, setModifier, composer);
                    // An empty list gives size 0, so the progress line shows done against 0.
                    int size = items.size();
                    // Passes this.done, two literals and the list size to t0_2.e to form the
                    // progress string.
                    String progressText = t0_2.e(this.done, "\u5df2\u5b8c\u6210 ", " / ", size);
                    p2_2 typographyLocal = q2_2.a;
                    q2.n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(((p0.p2_2) composer.j(typographyLocal)).i, 16, u2.k_2.m);
                    o2_2.b(progressText, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
                    // The note style reads field l of the typography value through a5.d_2.h, with
                    // size 12.
                    q2.n0_2 noteStyle = TypographyDefaults.withSize(((p0.p2_2) a5.d_2.h(modifier, 3, composer, typographyLocal)).l, 12);
                    o2_2.b("\u6211\u4eec\u53ea\u63a2\u6d4b\u72b6\u6001\uff0c\u4e0d\u4f1a\u66ff\u60a8\u70b9\u3001\u4e5f\u4e0d\u4f1a\u5728\u540e\u53f0\u53cd\u590d\u5f39\u7a97\u3002",
                            null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 2, 0, noteStyle, composer, 390, 24576, 114682);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            case 1:
                n8.a_2 onAction = (n8.a_2) data;
                s0.o_2 promptComposer = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                // Example: done 0 gives s0.p.F(1), and done 6 gives s0.p.F(7).
                HomeScreens.promptCard(onAction, promptComposer, s0.p.F(this.done | 1));
                return z7.n_2.a;
            default:
                // Any kind other than 0 or 1 lands here, and data must then be a CaneSnapshot.
                CaneSnapshot snapshot = (CaneSnapshot) data;
                s0.o_2 statusComposer = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                CaneScreens.caneStatusCard(snapshot, statusComposer, s0.p.F(this.done | 1));
                return z7.n_2.a;
        }
    }
}
