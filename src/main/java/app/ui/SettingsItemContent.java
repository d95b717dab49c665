/*
 * Lazy-list item content with two variants chosen by kind. Kind 0 treats payload as a click action
 * and draws a full-width clickable box on a rounded surface, holding one fixed text line. Any
 * other kind treats payload as a RadioSetting and shows its label as padded text. In both variants
 * flag picks the larger font size.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.permission.ClampedSupplier;
import app.radio.RadioSetting;
import app.style.Dimens;
import ui.theme.AppColors;

import p0.o2_2;

public final class SettingsItemContent implements n8.f_2 {
    public final Object payload;
    public final boolean flag;
    public final int kind;

    public SettingsItemContent(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                n8.a_2 clickAction = (n8.a_2) this.payload;
                b0.d_2 itemScope = (b0.d_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The body runs only when Q approves, otherwise T skips the group. The second
                // argument is false only when bit 0x10 is set and bit 1 is clear: changed 16 gives
                // false, 17 gives true.
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    g1.p background = u.k_2.d(z.b1_2.b(g1.m_2.a, 1.0F), AppColors.surface, f0.e_2.a(14));
                    boolean actionChanged = composer.f(clickAction);
                    // On first composition the slot holds the s0.k_2.a sentinel, so a
                    // ClampedSupplier is built and stored with i0.
                    Object onClick = composer.N();
                    // Remember the click handler until the action changes
                    if (actionChanged || onClick == s0.k_2.a) {
                        onClick = new ClampedSupplier(clickAction, 6);
                        composer.i0(onClick);
                    }
                    // The modifier applies full width, then the surface background with a 14-unit
                    // rounded shape, then the click handler, then paddingSmall vertical padding.
                    g1.p modifier = z.b_2.n(u.k_2.h(background, false, null, (n8.a_2) onClick, 7), 0.0F,
                            Dimens.paddingSmall, 1);
                    d2.q0_2 measurePolicy = z.m_2.d(g1.c_2.m, false);
                    int myChainID = Long.hashCode(composer.T);
                    s0.i1_2 densityParam = composer.l();
                    g1.p materializeCombined = g1.a_2.c(modifier, composer);
                    f2.b0_2 applier = f2.i.b;
                    composer.b0();
                    // While inserting (S), the node is created through the applier with k;
                    // otherwise l0 reuses the existing node.
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(measurePolicy, f2.i.e, composer);
                    s0.p.D(densityParam, f2.i.d, composer);
                    f2.h_2 hashSetter = f2.i.f;
                    // The hash setter runs only when inserting or when the stored slot value
                    // differs from myChainID, which saves a write on each recomposition.
                    if (composer.S || !Intrinsics.areEqual(composer.N(), myChainID)) {
                        a5.d_2.t(myChainID, composer, myChainID, hashSetter);
                    }
                    s0.p.D(materializeCombined, f2.i.c, composer);
                    // flag true gives a 16 font size; false gives 14.
                    int fontSize = this.flag ? 16 : 14;
                    q2.n0_2 textStyle = CaneHomeScreenKt.createColoredTextStyle(r5.c_2.y(fontSize), u2.k_2.l);
                    o2_2.b("加载更早的记录", null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            textStyle, composer, 390, 0, 131066);
                    // Closes the node opened by b0; the two calls must stay paired.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            default: {
                RadioSetting item = (RadioSetting) this.payload;
                b0.d_2 itemScope = (b0.d_2) scope;
                s0.o_2 composer = (s0.o_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    String label = item.label;
                    // flag true gives size 20; false gives 17.
                    q2.n0_2 textStyle = CaneHomeScreenKt.createSizedTextStyle(this.flag ? 20 : 17, u2.k_2.m);
                    long color = AppColors.textSecondary;
                    float paddingTop = Dimens.paddingSmall;
                    float paddingBottom = Dimens.paddingMedium;
                    // Padding is paddingSmall on top and paddingMedium below, with none at the
                    // sides.
                    o2_2.b(label, z.b_2.o(g1.m_2.a, 0.0F, paddingTop, 0.0F, paddingBottom, 5), color, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, textStyle, composer, 432, 0, 131064);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
        }
    }
}
