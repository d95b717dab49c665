/*
 * Packs three Object values into one invoke target, and switchId picks which composable runs. Id 0
 * draws a column holding one list item: with a family it is an invite-code entry bound to
 * openFamily, otherwise an account-creation entry bound to openAccount. Id 1 forwards text, the
 * flag and a g1.p to CaneHomeScreenKt.deviceAvatar. Any other id forwards a VoiceOption, the flag
 * and a click callback to CaneHomeScreenKt.DeviceCard. Each branch casts the fields, so pairing an
 * id with values of the wrong types fails with ClassCastException only when invoke runs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.NavCallbacks;
import app.norvonia.support.NorvoNiaHelpers;
import app.style.ButtonStyle;
import app.voice2.VoiceOption;

public final class FamilyActionContent implements n8.e_2 {

    /**
     * Any value other than 0 or 1 reaches the DeviceCard branch.
     */
    public final int switchId;

    public final Object text;
    public final boolean hasFamily;
    public final Object viewModel;

    /**
     * The caller must match the Object arguments to the casts of the chosen id; for example, id 1
     * needs a String as text and a g1.p as viewModel.
     */
    public FamilyActionContent(Object text, boolean z, Object viewModel, int i, int i1) {

        this.switchId = i1;
        this.text = text;
        this.hasFamily = z;
        this.viewModel = viewModel;

    }

    @Override
    public Object invoke(Object object, Object object2) {

        switch (this.switchId) {
            case 0: {
                String text = (String) this.text;
                NavCallbacks viewModel = (NavCallbacks) this.viewModel;
                s0.o_2 composer = (s0.o_2) object;
                int i2 = (Integer) object2;

                // The body runs only when composer.Q(i2 & 1, (i2 & 3) != 2) returns true. For i2 =
                // 2, (2 & 3) == 2, so the second argument is false. When Q returns false,
                // composer.T() is called and nothing is emitted.
                if (composer.Q(i2 & 1, (i2 & 3) != 2)) {
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    s0.i1_2 localMap = composer.l();
                    g1.p modifierComposed = g1.a_2.c(g1.m_2.a, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }

                    s0.p.D(columnPolicy, f2.i.e, composer);
                    s0.p.D(localMap, f2.i.d, composer);
                    f2.h_2 setCompositeKey = f2.i.f;
                    // The composite key is written when composer.S is true or when the slot read
                    // by composer.N() differs from it. Otherwise the write is skipped.
                    if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                        a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    s0.p.D(modifierComposed, f2.i.c, composer);
                    boolean z = this.hasFamily;
                    s0.f_2 empty = s0.k_2.a;
                    // Each variant is wrapped in composer.Y with its own integer and closed by
                    // composer.p(false), so the two variants sit in separately keyed groups.
                    if (z) {
                        composer.Y(52750110);
                        t1.e_2 icon = n0.c_2.q();
                        boolean viewModelChanged = composer.h(viewModel);
                        Object openFamily = composer.N();
                        // The bound openFamily reference is rebuilt only when composer.h reports
                        // that viewModel changed or the slot holds the s0.k_2.a sentinel.
                        // Otherwise the stored reference is reused, so the click callback stays
                        // the same object across passes.
                        if (viewModelChanged || openFamily == empty) {
                            b.z_2 reference = new b.z_2(0, viewModel, NavCallbacks.class, "openFamily", "openFamily()V", 0, 0, 17);
                            composer.i0(reference);
                            openFamily = reference;
                        }
                        // The caller's text becomes the entry's title next to a fixed hint and the
                        // invite-code badge.
                        NorvoNiaHelpers.ListItemWithIcon(
                                icon,
                                text,
                                null,
                                "点进去看邀请码，把家里人加进来",
                                "邀请码",
                                null,
                                (n8.a_2) openFamily,
                                composer, 27648, 100
                        );
                        composer.p(false);
                    } else {
                        composer.Y(53101836);
                        t1.e_2 icon = n0.c_2.q();
                        boolean viewModelChanged = composer.h(viewModel);
                        Object openAccount = composer.N();
                        if (viewModelChanged || openAccount == empty) {
                            openAccount = new b.z_2(0, viewModel, NavCallbacks.class, "openAccount", "openAccount()V", 0, 0, 18);
                            composer.i0(openAccount);
                        }
                        n8.a_2 onClick = (n8.a_2) openAccount;
                        // This variant ignores the text field and uses a fixed title with
                        // ButtonStyle.Primary.
                        NorvoNiaHelpers.ListItemWithIcon(icon, "让家里人也能看到", null, "建一个账号，家人用邀请码加进来", null, ButtonStyle.Primary, onClick, composer, 199728, 84);

                        composer.p(false);
                    }
                    // Closes the column opened by composer.b0 above. It must stay paired with that
                    // call, apart from the inner composer.p(false) group closes.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 1: {
                s0.o_2 composer = (s0.o_2) object;

                int i3 = s0.p.F(385);

                // Here text must be a String and viewModel a g1.p.
                CaneHomeScreenKt.deviceAvatar((String) this.text, this.hasFamily,
                        (g1.p) this.viewModel, composer, i3);
                break;
            }
            default: {
                s0.o_2 composer = (s0.o_2) object;

                int i3 = s0.p.F(1);
                CaneHomeScreenKt.DeviceCard((VoiceOption) this.text, this.hasFamily, (n8.a_2) this.viewModel, composer, i3);
                break;
            }

        }

        return z7.n_2.a;
    }

    /**
     * Typed constructor that always selects branch 0.
     */
    public FamilyActionContent(boolean z, String text, NavCallbacks navCallbacks) {

        this.switchId = 0;
        this.hasFamily = z;
        this.text = text;
        this.viewModel = navCallbacks;
    }
}
