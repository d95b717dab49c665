/*
 * Draws an arming status callback whose behavior is fixed by the kind given at construction. Kind
 * 0 hands armed and pendingCount straight to ContentDefaults.LoadingIndicator. Every other kind
 * lays out one row: a leading mark shown only when not armed, a shield icon, a column holding a
 * title and a hint line, and a trailing NorvoNiaHelpers.Heading badge. The armed flag chooses
 * every text, color and size in that row, and pendingCount appears only in the not-armed title.
 * Each of the two icons is built on its first use and kept in a static field, so later draws reuse
 * it.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.norvonia.support.NorvoNiaHelpers;

import p0.o2_2;
import p0.q2_2;

import s0.i1_2;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import z.b1_2;

/**
 * Each instance draws one of two things, chosen by kind. Kind 0 forwards to
 * ContentDefaults.LoadingIndicator. Any other kind draws the arming status row inline.
 */
public final class ArmingStatusContent implements n8.e_2 {
    /**
     * Chooses between the ready and the not-ready look in the row branch; in kind 0 it is passed
     * on unchanged.
     */
    public final boolean armed;
    public final int pendingCount;
    public final int kind;
    /**
     * Parameter order differs from field order: count comes first, then armed, then kind.
     */
    public ArmingStatusContent(int count, boolean armed, int kind) {
        this.kind = kind;
        this.armed = armed;
        this.pendingCount = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Both branches return this same unit value.
        z7.n_2 unit = z7.n_2.a;
        boolean armed = this.armed;
        int count = this.pendingCount;
        switch (kind) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                // for this kind pendingCount carries the change flags
                ContentDefaults.LoadingIndicator(armed, s0.o_2.of(composer), s0.p.F(count | 1));
                return unit;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                int changed = (Integer) obj2;
                // The row is drawn only when Q returns true. Its inputs are changed & 1 and
                // whether changed & 3 differs from 2: changed 2 gives 0 and false, and changed 3
                // gives 1 and true. Otherwise the else branch calls T and nothing is drawn.
                if (composer2.Q(changed & 1, (changed & 3) != 2)) {
                    g1.g_2 verticalAlignment = g1.c_2.s;
                    z.y0_2 rowPolicy = z.x0_2.a(z.h_2.a, verticalAlignment, composer2, 48);
                    // keyHash is taken from T before any child is emitted. It is compared with N
                    // below, so a5.d_2.t runs only when S is set or the stored value differs.
                    int keyHash = Long.hashCode(composer2.T);
                    i1_2 runtime = composer2.l();
                    g1.m_2 modifierCompanion = g1.m_2.a;
                    g1.p modifier = g1.a_2.c(modifierCompanion, composer2);
                    f2.b0_2 composeKeyType = f2.i.b;
                    // Everything from this b0 to the final p(true) after the badge belongs to the
                    // row. The S check picks k with composeKeyType or l0, and the D calls then
                    // write the row policy, the runtime and the modifier under f2.i keys e, d and
                    // c.
                    composer2.b0();
                    if (composer2.S) {
                        composer2.k(composeKeyType);
                    } else {
                        composer2.l0();
                    }
                    s0.p.D(rowPolicy, f2.i.e, composer2);
                    s0.p.D(runtime, f2.i.d, composer2);
                    f2.h_2 composeKeyRef = f2.i.f;
                    if (composer2.S || !Intrinsics.areEqual(composer2.N(), keyHash)) {
                        a5.d_2.t(keyHash, composer2, keyHash, composeKeyRef);
                    }
                    s0.p.D(modifier, f2.i.c, composer2);
                    // Each arm calls Y with its own key and closes with p(false), so the calls
                    // stay paired whichever arm runs. Only the not-armed arm emits anything
                    // between them.
                    if (armed) {
                        composer2.Y(288503891);
                        composer2.p(false);
                    } else {
                        composer2.Y(288205981);
                        // When not armed, a small element colored AppColors.t with shape
                        // f0.e_2.a(2) comes before the icon, followed by a 12 spacer.
                        z.m_2.a(u.k_2.d(k1.g_2.b(b1_2.c(b1_2.j(4), 44), f0.e_2.a(2)), AppColors.t, n1.z_2.b), composer2, 0);
                        z.b_2.c(b1_2.j((float) 12), composer2);
                        composer2.p(false);
                    }
                    t1.e_2 icon;
                    // Each icon is read from its static field and built only while that field is
                    // null. The built vector is stored back, so later draws skip the path
                    // construction.
                    if (armed) {
                        icon = n0.c_2.e;
                        if (icon == null) {
                            // This vector is named Rounded.VerifiedUser and filled with brush
                            // n1.s_2.b. The path commands below use fixed coordinates.
                            t1.d_2 vectorBuilder = new t1.d_2("Rounded.VerifiedUser", false);
                            n1.p0_2 brush = new n1.p0_2(n1.s_2.b);
                            h9.p pathBuilder = new h9.p(1);
                            pathBuilder.j(11.19f, 1.36f);
                            pathBuilder.i(-7.0f, 3.11f);
                            pathBuilder.d(3.47f, 4.79f, 3.0f, 5.51f, 3.0f, 6.3f);
                            pathBuilder.h(3.0f, 11.0f);
                            pathBuilder.e(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                            pathBuilder.e(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                            pathBuilder.h(21.0f, 6.3f);
                            pathBuilder.e(0.0f, -0.79f, -0.47f, -1.51f, -1.19f, -1.83f);
                            pathBuilder.i(-7.0f, -3.11f);
                            pathBuilder.e(-0.51f, -0.23f, -1.11f, -0.23f, -1.62f, 0.0f);
                            a5.d_2.u(pathBuilder, 9.29f, 16.29f, 6.7f, 13.7f);
                            pathBuilder.e(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                            pathBuilder.e(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            pathBuilder.h(10.0f, 14.17f);
                            pathBuilder.i(5.88f, -5.88f);
                            pathBuilder.e(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            pathBuilder.e(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                            pathBuilder.i(-6.59f, 6.59f);
                            pathBuilder.e(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                            pathBuilder.c();
                            t1.d_2.a(vectorBuilder, pathBuilder.a, brush);
                            icon = vectorBuilder.b();
                            n0.c_2.e = icon;
                        }
                    } else {
                        icon = q8.a_2.e;
                        if (icon == null) {
                            t1.d_2 vectorBuilder2 = new t1.d_2("Rounded.GppMaybe", false);
                            n1.p0_2 brush2 = new n1.p0_2(n1.s_2.b);
                            h9.p pathBuilder2 = new h9.p(1);
                            pathBuilder2.j(11.3f, 2.26f);
                            pathBuilder2.i(-6.0f, 2.25f);
                            pathBuilder2.d(4.52f, 4.81f, 4.0f, 5.55f, 4.0f, 6.39f);
                            pathBuilder2.o(4.7f);
                            pathBuilder2.e(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f);
                            pathBuilder2.e(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f);
                            pathBuilder2.o(-4.7f);
                            pathBuilder2.e(0.0f, -0.83f, -0.52f, -1.58f, -1.3f, -1.87f);
                            pathBuilder2.i(-6.0f, -2.25f);
                            pathBuilder2.d(12.25f, 2.09f, 11.75f, 2.09f, 11.3f, 2.26f);
                            a5.d_2.u(pathBuilder2, 12.0f, 16.0f, 12.0f, 16.0f);
                            pathBuilder2.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder2.o(0.0f);
                            pathBuilder2.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder2.g(0.0f);
                            pathBuilder2.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder2.o(0.0f);
                            pathBuilder2.d(13.0f, 15.55f, 12.55f, 16.0f, 12.0f, 16.0f);
                            a5.d_2.u(pathBuilder2, 12.0f, 12.0f, 12.0f, 12.0f);
                            pathBuilder2.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder2.n(8.0f);
                            pathBuilder2.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder2.g(0.0f);
                            pathBuilder2.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder2.o(3.0f);
                            pathBuilder2.d(13.0f, 11.55f, 12.55f, 12.0f, 12.0f, 12.0f);
                            pathBuilder2.c();
                            t1.d_2.a(vectorBuilder2, pathBuilder2.a, brush2);
                            icon = vectorBuilder2.b();
                            q8.a_2.e = icon;
                        }
                    }
                    // The icon is 18 when armed and 22 when not, tinted AppColors.r or
                    // AppColors.t. The spacer after it is 10 or 12.
                    p0.k0_2.a(icon, null, b1_2.g(modifierCompanion, armed ? 18 : 22), armed ? AppColors.r : AppColors.t, composer2, 48, 0);
                    z.b_2.c(b1_2.j(armed ? (float) 10 : (float) 12), composer2);
                    // the layout weight must be positive
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column is built from this weight modifier rather than the plain
                    // companion the row uses.
                    z.l0 weightModifier = new z.l0(1.0f, true);
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.T);
                    i1_2 runtime2 = composer2.l();
                    g1.p columnModifier = g1.a_2.c(weightModifier, composer2);
                    // Same emit sequence as the row, using the column policy and keyHash2. The
                    // p(true) after the hint text closes it.
                    composer2.b0();
                    if (composer2.S) {
                        composer2.k(composeKeyType);
                    } else {
                        composer2.l0();
                    }
                    s0.p.D(columnPolicy, f2.i.e, composer2);
                    s0.p.D(runtime2, f2.i.d, composer2);
                    if (composer2.S || !Intrinsics.areEqual(composer2.N(), keyHash2)) {
                        a5.d_2.t(keyHash2, composer2, keyHash2, composeKeyRef);
                    }
                    s0.p.D(columnModifier, f2.i.c, composer2);
                    // When not armed the title is count followed by a fixed suffix, so a count of
                    // 3 gives "3 项待开启". When armed, count is ignored.
                    String str = armed ? "报警系统已准备好" : count + " 项待开启";
                    // The title size is 15 when armed and 17 when not, and each state uses its own
                    // weight from u2.k_2.
                    q2.n0_2 titleStyle = TypographyDefaults.withWeight(((p0.p2_2) composer2.j(q2_2.a)).i, armed ? 15 : 17, armed ? u2.k_2.l : u2.k_2.n);
                    o2_2.b(str, null, armed ? AppColors.j : AppColors.i, 0L, null, 0L, null, 0L, 0, false, 2, 0, titleStyle, composer2, 0, 24576, 114682);
                    z.b_2.c(b1_2.c(modifierCompanion, 2), composer2);
                    // The hint line changes with armed too. It uses a size-12 default-weight style
                    // read through q2_2.a.
                    String str2 = armed ? "摔倒会立即通知，不会被系统忽略" : "不开启的话，摔倒通知可能收不到";
                    q2.n0_2 bodyStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer2.j(q2_2.a)).l, 12);
                    o2_2.b(str2, null, armed ? AppColors.k : AppColors.j, 0L, null, 0L, null, 0L, 0, false, 3, 0, bodyStyle, composer2, 0, 24576, 114682);
                    composer2.p(true);
                    z.b_2.c(b1_2.j(8), composer2);
                    // The trailing badge swaps its label and both colors on armed: r and s when
                    // armed, t and u when not.
                    NorvoNiaHelpers.Heading(armed ? "已准备" : "立即开启", armed ? AppColors.r : AppColors.t, armed ? AppColors.s : AppColors.u, null, composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.T();
                }
                return unit;
        }
    }
}
