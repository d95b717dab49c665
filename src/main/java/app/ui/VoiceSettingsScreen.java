/*
 * Draws the default-voice option row, or re-enters it. Kind 0, built from (onClick, selected),
 * makes a full-width clickable row. The row holds a 22-unit box that shows the accent-tinted
 * active icon only when selected, a spacer, and a weighted column with a title at size 17 and a
 * subtitle at size 13. Kind 1, built from (selected, onClick, changed), calls
 * CaneHomeScreenKt.defaultVoiceOption with the same pair.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import helpers.TextJoiner;
import icons.CaneEngineHolder;
import metrics.Dimens;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import p0.o2_2;
import p0.q2_2;

import s0.p2_2;

public final class VoiceSettingsScreen implements n8.e_2 {
    public final int kind;
    public final n8.a_2 onClick;
    public final boolean selected;

    public VoiceSettingsScreen(n8.a_2 onClick, boolean selected) {
        this.kind = 0;
        this.onClick = onClick;
        this.selected = selected;
    }

    public VoiceSettingsScreen(boolean selected, n8.a_2 onClick, int changed) {
        this.kind = 1;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // The body runs only when Q returns true for bit 0 and for whether bits 0–1
                    // differ from 2; for example, flags 2 give false, and then T is called.
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        g1.m_2 modifierCompanion = g1.m_2.a;
                        g1.p modifierClick = z.b1_2.b(modifierCompanion, 1.0F);
                        // The interaction source is the object from N(), or s.t0_2.i(composer)
                        // when N() returns s0.k_2.a. onClick is attached to the full-width
                        // modifier that the row uses, so a click anywhere on the row triggers it.
                        Object rememberedSource = composer.N();
                        g1.p modifier = u.k_2.g(modifierClick,
                                (x.k_2) (rememberedSource == s0.k_2.a ? s.t0_2.i(composer) : rememberedSource), null, false,
                                null, this.onClick, 28);
                        g1.g_2 centerVertically = g1.c_2.s;
                        z.y0_2 rowPolicy = z.x0_2.a(z.h_2.a, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        s0.i1_2 compositionScope = composer.l();
                        g1.p modifier2 = g1.a_2.c(modifier, composer);
                        f2.b0_2 factory = f2.i.b;
                        // Each of the three nested nodes (row, icon box, text column) follows the
                        // same order: b0, k(factory) or l0 depending on S, measure policy, scope,
                        // key hash when needed, then modifier.
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        f2.h_2 setMeasurePolicy = f2.i.e;
                        s0.p.D(rowPolicy, setMeasurePolicy, composer);
                        f2.h_2 setLocals = f2.i.d;
                        s0.p.D(compositionScope, setLocals, composer);
                        f2.h_2 setHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode)) {
                            TextJoiner.updateCompositeKeyHash(hashCode, composer, hashCode, setHash);
                        }
                        f2.h_2 setModifier = f2.i.c;
                        s0.p.D(modifier2, setModifier, composer);
                        g1.p size = z.b1_2.g(modifierCompanion, 22);
                        // The box keeps its 22-unit size whether or not the icon is drawn, so the
                        // text column starts at the same offset in both states; the p(true) after
                        // the selected branch closes it.
                        d2.q0_2 measurePolicy = z.m_2.d(g1.c_2.m, false);
                        int hashCode2 = Long.hashCode(composer.T);
                        s0.i1_2 compositionScope2 = composer.l();
                        g1.p modifier4 = g1.a_2.c(size, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(measurePolicy, setMeasurePolicy, composer);
                        s0.p.D(compositionScope2, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode2)) {
                            TextJoiner.updateCompositeKeyHash(hashCode2, composer, hashCode2, setHash);
                        }
                        s0.p.D(modifier4, setModifier, composer);
                        // When selected, a 20-unit icon is drawn with a content description and
                        // the accent tint; when not selected, an empty group opens and closes.
                        // Each arm uses its own constant passed to Y.
                        if (this.selected) {
                            composer.Y(1768465028);
                            t1.e_2 icon = CaneEngineHolder.activeIcon();
                            long tint = AppColors.accent;
                            p0.k0_2.a(icon, "正在用", z.b1_2.g(modifierCompanion, 20), tint, composer, 3504, 0);
                            composer.p(false);
                        } else {
                            composer.Y(1768583789);
                            composer.p(false);
                        }
                        composer.p(true);
                        z.b_2.c(z.b1_2.j(Dimens.gapSmall + 2), composer);
                        float weight = 1f;
                        // The weight is the constant 1, so the positive-weight check always
                        // passes; z.l0 receives weight 1 and true.
                        if (!(weight > 0f)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        z.l0 mod = new z.l0(weight, true);
                        z.s_2 policy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int hashCode3 = Long.hashCode(composer.T);
                        s0.i1_2 scope = composer.l();
                        g1.p combined = g1.a_2.c(mod, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(policy, setMeasurePolicy, composer);
                        s0.p.D(scope, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode3)) {
                            TextJoiner.updateCompositeKeyHash(hashCode3, composer, hashCode3, setHash);
                        }
                        s0.p.D(combined, setModifier, composer);
                        p2_2 typographyLocal = q2_2.a;
                        q2.n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(
                                ((p0.p2_2) composer.j(typographyLocal)).i, 17, u2.k_2.m);
                        o2_2.b("用默认的", null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 390, 0, 131066);
                        // readAfterSpacer receives the modifier companion, 3 and the typography
                        // local; its result supplies the base style for the subtitle, resized to
                        // 13.
                        q2.n0_2 subtitleStyle = TypographyDefaults.withSize(
                                ((p0.p2_2) TextJoiner.readAfterSpacer(modifierCompanion, 3, composer, typographyLocal)).l, 13);
                        o2_2.b("小波本来的声音，也是最初的样子", null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, subtitleStyle, composer, 390, 0, 131066);
                        // These p(true) calls close the text column and then the row.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            default:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // s0.p.F always receives 1 here, and changedArg is checked for null only
                    // through getClass.
                    int updatedChanged = s0.p.F(1);
                    CaneHomeScreenKt.defaultVoiceOption(this.selected, this.onClick, composer, updatedChanged);
                    return z7.n_2.a;
                }
        }
    }
}
