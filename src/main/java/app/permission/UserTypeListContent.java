/*
 * Renders mode selection in one of two ways chosen by branch. Branch 0 hands selected and onPick
 * to VersionChooser; branch 1 draws the list itself. The list is a column with one clickable card
 * per AlarmMode entry, in getEntries() order, followed by a spacer and a fixed hint line. The card
 * whose entry equals selected gets the light fill, the dark title colour and a check icon.
 * Clicking any card runs a DispatchAction built from that entry and onPick, which is kept in the
 * composer between calls.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import p0.o2_2;
import p0.q2_2;

import s0.i1_2;
import s0.p2_2;

import z.b1_2;
import z.x0_2;
import z.y0_2;

/**
 * Composable content for choosing a mode; {@link #branch} selects the wrapper call or the list itself.
 */
public class UserTypeListContent implements n8.e_2 {
    /**
     * 0 selects the VersionChooser wrapper, and any other value selects the inline list; the two
     * constructors set it to 0 and 1.
     */
    public final int branch;
    /**
     * Compared by identity with each entry. A null value matches none, so every card then draws
     * unpicked with no check icon.
     */
    public final com.fennevia.norvonia.core.AlarmMode selected;
    public final n8.c_2 onPick;

    /**
     * Wrapper constructor: branch 0, and both values go unchanged to VersionChooser.
     */
    public UserTypeListContent(int leafId, com.fennevia.norvonia.core.AlarmMode selected, n8.c_2 onPick) {
        this.branch = 0;
        this.selected = selected;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (branch) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerValue;
                ((Integer) changedValue).intValue();
                // s0.p.F(1) stands in for the incoming change bits, which are unboxed and then
                // ignored.
                int unchanged = 1;
                int flags = s0.p.F(unchanged);
                OnboardingScreensKt.VersionChooser(selected, onPick, composer, flags);
                return z7.n_2.a;
            }
            default: {
                s0.o_2 composer = (s0.o_2) composerValue;
                int changed = (Integer) changedValue;
                g1.f_2 start = g1.c_2.u;
                // Same bit test as the card content: the second argument is false only when
                // changed & 3 equals 2. If Q returns false, the else branch calls T() and nothing
                // is drawn.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, start, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    i1_2 locals = composer.l();
                    g1.m_2 modifier = g1.m_2.a;
                    g1.p materialized = g1.a_2.c(modifier, composer);
                    f2.b0_2 factory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(columnPolicy, f2.i.e, composer);
                    s0.p.D(locals, f2.i.d, composer);
                    f2.h_2 setKeyHash = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                        a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    s0.p.D(materialized, f2.i.c, composer);
                    // The whole entry loop runs inside one group that p(false) closes right after
                    // the loop.
                    composer.Y(-90828382);
                    for (com.fennevia.norvonia.core.AlarmMode value : (Iterable<com.fennevia.norvonia.core.AlarmMode>) com.fennevia.norvonia.core.AlarmMode.getEntries()) {
                        // Example: with selected set to ELDER, only the ELDER card takes
                        // primaryLight, a primaryDark title and the check icon. Every other card
                        // uses n1.s_2.f and textMain.
                        boolean picked = value == selected;
                        g1.p clipped = k1.g_2.b(b1_2.b(modifier, 1.0F), f0.e_2.a(14));
                        long fill = picked ? AppColors.primaryLight : n1.s_2.f;
                        g1.p card = u.k_2.d(clipped, fill, n1.z_2.b);
                        n8.c_2 set = onPick;
                        // The | operator does not short-circuit, so f(set) and d(ordinal) are both
                        // called on every pass. With || the d call would be skipped whenever f
                        // returned true, which changes the sequence of composer calls.
                        boolean changedMode = composer.f(set) | composer.d(value.ordinal());
                        Object n = composer.N();
                        // Reuse the remembered click action unless the callback or mode changed
                        if (changedMode || n == s0.k_2.a) {
                            // The new action carries the tag 1, this entry and the current
                            // callback; i0 stores it in place of the value N() returned.
                            n = new DispatchAction(1, value, set);
                            composer.i0(n);
                        }
                        // The value kept on the reuse path is cast to n8.a_2, so whatever N()
                        // returned there must already be that type.
                        g1.p clickable = u.k_2.h(card, false, null, (n8.a_2) n, 7);
                        float padding = 12;
                        // Padding of 12 on both axes inside the clickable card; the row then
                        // centres its children vertically.
                        g1.p rowMod = z.b_2.m(clickable, padding, padding);
                        g1.g_2 align = g1.c_2.s;
                        y0_2 rowPolicy = x0_2.a(z.h_2.a, align, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        i1_2 rowLocals = composer.l();
                        g1.p rowMaterialized = g1.a_2.c(rowMod, composer);
                        f2.b0_2 rowFactory = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(rowFactory);
                        } else {
                            composer.l0();
                        }
                        f2.h_2 setPolicy = f2.i.e;
                        s0.p.D(rowPolicy, setPolicy, composer);
                        f2.h_2 setLocals = f2.i.d;
                        s0.p.D(rowLocals, setLocals, composer);
                        f2.h_2 setRowKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                            a5.d_2.t(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        f2.h_2 setModifier = f2.i.c;
                        s0.p.D(rowMaterialized, setModifier, composer);
                        // The constant 1.0 always passes; the text column then takes this weight
                        // as its modifier instead of the shared one.
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        z.l0 weight = new z.l0(1.0F, true);
                        z.s_2 textPolicy = z.r_2.a(z.h_2.c, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        i1_2 textLocals = composer.l();
                        g1.p textMaterialized = g1.a_2.c(weight, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(rowFactory);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(textPolicy, setPolicy, composer);
                        s0.p.D(textLocals, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.N(), textKeyHash)) {
                            a5.d_2.t(textKeyHash, composer, textKeyHash, setRowKeyHash);
                        }
                        s0.p.D(textMaterialized, setModifier, composer);
                        // The title uses style i at size 16 with weight u2.k_2.n. The description
                        // uses style l at size 12 in textSecondary.
                        String title = value.title;
                        p2_2 localTypography = q2_2.a;
                        q2.n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(((p0.p2_2) composer.j(localTypography)).i, 16, u2.k_2.n);
                        long color = picked ? AppColors.primaryDark : AppColors.textMain;
                        o2_2.b(title, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        String description = value.description;
                        q2.n0_2 descriptionStyle = TypographyDefaults.withSize(((p0.p2_2) composer.j(localTypography)).l, 12);
                        o2_2.b(description, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 384, 0, 131066);
                        composer.p(true);
                        // Picked and unpicked cards each open and close their own keyed group, so
                        // the optional 18-unit check icon leaves the nesting balanced either way.
                        if (picked) {
                            composer.Y(2035547918);
                            t1.e_2 checkIcon = r5.c_2.p();
                            long tint = AppColors.primary;
                            p0.k0_2.a(checkIcon, null, b1_2.g(modifier, 18), tint, composer, 3504, 0);
                            composer.p(false);
                        } else {
                            composer.Y(2035673654);
                            composer.p(false);
                        }
                        // Closes the card row; the text column was already closed before the check
                        // group.
                        composer.p(true);
                    }
                    // Closes the entry group. The 6-unit spacer and the fixed hint line, at size
                    // 12 in textHint, then sit below all cards in the outer column, which p(true)
                    // closes last.
                    composer.p(false);
                    z.b_2.c(b1_2.c(modifier, 6), composer);
                    q2.n0_2 hintStyle = TypographyDefaults.withSize(((p0.p2_2) composer.j(q2_2.a)).l, 12);
                    String hint = "只换界面，不换数据。";
                    o2_2.b(hint, null, AppColors.textHint, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131066);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
        }
    }

    /**
     * List constructor: branch 1, so invoke draws the cards itself.
     */
    public UserTypeListContent(com.fennevia.norvonia.core.AlarmMode selected, n8.c_2 onPick) {
        this.branch = 1;
        this.selected = selected;
        this.onPick = onPick;
    }
}
