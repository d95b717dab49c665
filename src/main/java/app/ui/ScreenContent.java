/*
 * Dispatches on switchId to a home-screen section, each given the same NavCallbacks and
 * CaneSnapshot. Ids 0, 1, 3, 4 and 5, and any id outside 0..5, forward to a CaneHomeScreenKt
 * function with the flag s0.p.F(1). Id 2 draws an emergency-contact row inline: an icon, a
 * weighted column with the label and the guardian phone or a placeholder, and a tappable box. The
 * box's label switches between edit and set-up, and its click calls openGuardian. The two-argument
 * constructor always selects id 2.
 */
package app.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.NavCallbacks;
import app.norvonia.support.NorvoNiaHelpers;
import com.fennevia.norvonia.core.CaneSnapshot;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

public final class ScreenContent implements n8.e_2 {

    public final int switchId;
    public final NavCallbacks viewModel;
    public final CaneSnapshot cane;

    public ScreenContent(NavCallbacks navCallbacks, CaneSnapshot caneSnapshot) {
        this.switchId = 2;
        this.viewModel = navCallbacks;
        this.cane = caneSnapshot;
    }

    /**
     * i1 picks the section. Use this constructor for the forwarding ids, and the two-argument one
     * for the contact row.
     */
    public ScreenContent(NavCallbacks navCallbacks, CaneSnapshot caneSnapshot, int i3, int i1) {
        this.switchId = i1;
        this.viewModel = navCallbacks;
        this.cane = caneSnapshot;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        s0.o_2 composer;
        int i;

        switch (this.switchId) {
            case 0: {
                composer = (s0.o_2) composerObj;
                i = s0.p.F(1);
                CaneHomeScreenKt.CaneInfoSection(this.viewModel, this.cane, composer, i);
                break;
            }
            case 1: {
                composer = (s0.o_2) composerObj;
                i = s0.p.F(1);
                CaneHomeScreenKt.ProductCard(this.viewModel, this.cane, composer, i);
                break;
            }
            case 2: {
                composer = (s0.o_2) composerObj;
                i = (Integer) changedObj;

                // The row is emitted only when composer.Q returns true for these bits. Otherwise
                // composer.T() runs, and the whole row, including its click action, is left out of
                // this pass.
                if (composer.Q(i & 1, (i & 3) != 2)) {
                    g1.g_2 verticalCenter = g1.c_2.s;
                    z.y0_2 rowMeasurePolicy = z.x0_2.a(z.h_2.a, verticalCenter, composer, 48);
                    int compositeKey = Long.hashCode(composer.T);
                    s0.i1_2 localMap = composer.l();
                    g1.m_2 modifier = g1.m_2.a;
                    g1.p modifierComposed = g1.a_2.c(modifier, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    // Three nodes are opened with composer.b0 in this branch: the row, the inner
                    // column and the button box. Each needs its own composer.p(true), and changing
                    // one without the others unbalances the nesting.
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }

                    f2.h_2 setMeasurePolicy = f2.i.e;
                    s0.p.D(rowMeasurePolicy, setMeasurePolicy, composer);
                    f2.h_2 setLocalMap = f2.i.d;
                    s0.p.D(localMap, setLocalMap, composer);
                    f2.h_2 setCompositeKey = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                        a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    f2.h_2 setModifier = f2.i.c;
                    s0.p.D(modifierComposed, setModifier, composer);
                    t1.e_2 icon = n0.d_2.A();
                    long primary = AppColors.primary;
                    // The same primary colour tints this icon and the button label further down.
                    p0.k0_2.a(icon, null, z.b1_2.g(modifier, 23), primary, composer, 3504, 0);
                    z.b_2.c(z.b1_2.j(15), composer);

                    // The literal weight 1.0f always passes this check. Changing the weight to 0
                    // or less would reach the error call.
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }

                    z.l0 weightModifier = new z.l0(1.0f, true);
                    z.s_2 columnMeasurePolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    s0.i1_2 columnLocalMap = composer.l();
                    // The column node takes the weight modifier, placing it between the icon and
                    // the button box.
                    g1.p columnModifier = g1.a_2.c(weightModifier, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }

                    s0.p.D(columnMeasurePolicy, setMeasurePolicy, composer);
                    s0.p.D(columnLocalMap, setLocalMap, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.N(), columnKey)) {
                        a5.d_2.t(columnKey, composer, columnKey, setCompositeKey);
                    }

                    s0.p.D(columnModifier, setModifier, composer);
                    s0.p2_2 themeLocal = p0.q2_2.a;
                    q2.n0_2 titleStyle = TypographyDefaults.withWeight(((p0.p2_2) composer.j(themeLocal)).i, 16, u2.k_2.m);
                    long secondaryText = AppColors.secondaryText;
                    p0.o2_2.b("紧急联系人", null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 390, 0, 131066);
                    z.b_2.c(z.b1_2.c(modifier, 3), composer);

                    // A null guardianPhone, or one for which isBlank is true, shows the placeholder
                    // in AppColors.disabled; otherwise the number shows in secondaryText. The
                    // colour argument and the button label repeat this test, so all three must
                    // change together.
                    String guardianPhone = cane.guardianPhone;
                    String stringValue = "未设置 · 摔倒时会自动回拨这个号码";
                    if (guardianPhone != null && !StringsKt.isBlank(guardianPhone)) {
                        stringValue = guardianPhone;
                    }

                    q2.n0_2 phoneStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(themeLocal)).l, 13);
                    p0.o2_2.b(stringValue, null, guardianPhone == null || StringsKt.isBlank(guardianPhone) ? AppColors.disabled : secondaryText, 0L, null, 0L, null, 0L, 2, false, 1,
                            0, phoneStyle, composer, 0, 24960, 110586);
                    // Ends the text column before the button box is built, so the box becomes the
                    // row's next child.
                    composer.p(true);
                    g1.p background = u.k_2.d(k1.g_2.b(modifier, f0.e_2.a), AppColors.surface, n1.z_2.b);
                    NavCallbacks viewModel = this.viewModel;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object viewModelAction = composer.N();
                    // A ViewModelAction with id 3, which calls openGuardian, is created only when
                    // viewModel changed or the slot holds s0.k_2.a. It is then stored for reuse.
                    if (viewModelChanged || viewModelAction == s0.k_2.a) {
                        viewModelAction = new ViewModelAction(viewModel, 3);
                        composer.i0(viewModelAction);
                    }

                    // The cached viewModelAction is the click handler given to u.k_2.h, so a tap
                    // on the box calls openGuardian.
                    g1.p buttonModifier = z.b_2.m(u.k_2.h(background, false, null, (n8.a_2) viewModelAction, 7), 12, 6);
                    d2.q0_2 boxMeasurePolicy = z.m_2.d(g1.c_2.i, false);

                    int buttonKey = Long.hashCode(composer.T);
                    s0.i1_2 buttonLocalMap = composer.l();
                    g1.p buttonModifierComposed = g1.a_2.c(buttonModifier, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }

                    s0.p.D(boxMeasurePolicy, setMeasurePolicy, composer);
                    s0.p.D(buttonLocalMap, setLocalMap, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.N(), buttonKey)) {
                        a5.d_2.t(buttonKey, composer, buttonKey, setCompositeKey);
                    }

                    s0.p.D(buttonModifierComposed, setModifier, composer);
                    // "修改" when a guardian phone is set, otherwise "去设置"
                    String stringValue2 = "修改";
                    boolean z = false;

                    if (guardianPhone != null && !StringsKt.isBlank(guardianPhone)) {
                        z = true;
                    }

                    if (!z) {
                        stringValue2 = "去设置";
                    }

                    // The label reuses the primary colour taken from AppColors before the icon.
                    NorvoNiaHelpers.StyledText(stringValue2, null, 13, primary, null, 0, composer, 3456);
                    composer.p(true);
                    // The first call closes the button box and the second the row opened at the
                    // top of this branch.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 3: {
                composer = (s0.o_2) composerObj;
                // The forwarding ids ignore changedObj and always pass the flag from s0.p.F(1).
                i = s0.p.F(1);
                CaneHomeScreenKt.StatusHeader(this.viewModel, this.cane, composer, i);
                break;
            }
            case 4: {
                composer = (s0.o_2) composerObj;
                i = s0.p.F(1);
                CaneHomeScreenKt.PermissionsSection(this.viewModel, this.cane, composer, i);
                break;
            }
            case 5: {
                composer = (s0.o_2) composerObj;
                i = s0.p.F(1);
                CaneHomeScreenKt.VibrationModeSelector(this.viewModel, this.cane, composer, i);
                break;
            }
            // Negative ids and ids of 6 or more reach ShowHomeScreen.
            default: {
                composer = (s0.o_2) composerObj;
                i = s0.p.F(1);
                CaneHomeScreenKt.ShowHomeScreen(this.viewModel, this.cane, composer, i);
                break;
            }
        }

        return z7.n_2.a;
    }
}
