/*
 * Turns a stored callback and an integer kind into a two-argument composable body that takes a
 * composer and an int. Kinds 0, 3, 4, 6, 10, 11, 12, 15 and any other value forward to a screen
 * function with flags recomputed as s0.p.F(1). Kinds 1, 2, 5, 7, 8, 9 and 13 emit a q1_2.e element
 * with a fixed label, but only when the composer's Q check passes; otherwise they call
 * composer.T(). Kind 14 builds styled text with a full-width clickable modifier tied to the
 * callback.
 */
package app.permission;

import app.home.HomeScreens;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;
import app.ui.CaneScreens;

import p0.o2_2;
import p0.p2_2;
import p0.q1_2;
import p0.q2_2;

import s.t0_2;

import z.b1_2;

public final class RetryPanelContent implements n8.e_2 {
    /**
     * Values 0 to 15 have their own case. Every other value renders CaneScreens.refreshBar.
     */
    public final int kind;
    /**
     * Passed straight to each callee: as the first argument of q1_2.e in the label kinds, and into
     * u.k_2.g for kind 14.
     */
    public final n8.a_2 source;

    public RetryPanelContent(n8.a_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Stores the same two fields as the other constructor, with kind as the last argument.
     */
    public RetryPanelContent(n8.a_2 source, int ignored, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only checked to be a non-null Integer. The flags handed on
                // are always s0.p.F(1), whatever the caller passed.
                int flags = s0.p.F(1);
                PermissionPanel.content(this.source, composer, flags);
                return z7.n_2.a;
            }
            case 1: {
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = (Integer) obj2;
                // The first argument is bit 0 of the int, and the second is false only when the
                // two low bits equal exactly 2. Examples: 2 gives Q(0, false), 3 gives Q(1, true),
                // 0 gives Q(0, true).
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 1, 2, 5, 7, 8, 9 and 13 differ only in the label they pass.
                    a1.i label = HomeScreens.allowLabel;
                    // The same constant flag value is passed in every label kind.
                    q1_2.e(this.source, null, false, null, null, null, label, composer, 805306368);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 2: {
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = (Integer) obj2;
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    a1.i label = HomeScreens.skipLabel;
                    q1_2.e(this.source, null, false, null, null, null, label, composer, 805306368);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 3: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = s0.p.F(1);
                CaneScreens.topBar(this.source, composer, flags);
                return z7.n_2.a;
            }
            case 4: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = s0.p.F(1);
                CaneScreens.actionRow(this.source, composer, flags);
                return z7.n_2.a;
            }
            case 5: {
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = (Integer) obj2;
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    a1.i label = CaneScreens.closeLabel;
                    q1_2.e(this.source, null, false, null, null, null, label, composer, 805306368);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 6: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = s0.p.F(1);
                CaneScreens.retryPanel(this.source, composer, flags);
                return z7.n_2.a;
            }
            case 7: {
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = (Integer) obj2;
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    a1.i label = CaneScreens.confirmLabel;
                    q1_2.e(this.source, null, false, null, null, null, label, composer, 805306368);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 8: {
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = (Integer) obj2;
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    a1.i label = CaneScreens.continueLabel;
                    q1_2.e(this.source, null, false, null, null, null, label, composer, 805306368);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 9: {
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = (Integer) obj2;
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    a1.i label = CaneScreens.openLabel;
                    q1_2.e(this.source, null, false, null, null, null, label, composer, 805306368);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 10: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = s0.p.F(1);
                CaneScreens.settingsEntry(this.source, composer, flags);
                return z7.n_2.a;
            }
            case 11: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = s0.p.F(1);
                // Identical to kind 10. Both kinds render settingsEntry.
                CaneScreens.settingsEntry(this.source, composer, flags);
                return z7.n_2.a;
            }
            case 12: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = s0.p.F(1);
                CaneScreens.helpEntry(this.source, composer, flags);
                return z7.n_2.a;
            }
            case 13: {
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = (Integer) obj2;
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    a1.i label = CaneScreens.okLabel;
                    q1_2.e(this.source, null, false, null, null, null, label, composer, 805306368);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 14: {
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = (Integer) obj2;
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    // The text style comes from field i of the value read through
                    // composer.j(q2_2.a), adjusted with 16 and u2.k_2.m.
                    q2.n0_2 retryStyle = TypographyDefaults.withWeight(((p2_2) composer.j(q2_2.a)).i, 16, u2.k_2.m);
                    long retryColor = AppColors.accent;
                    g1.p fillModifier = b1_2.b(g1.m_2.a, 1.0F);
                    // If the slot holds the sentinel s0.k_2.a, a value from t0_2.i(composer) is
                    // used instead of the stored one.
                    Object remembered = composer.N();
                    // A fixed literal is drawn in the accent color. Its modifier chain starts at
                    // full width, becomes clickable through u.k_2.g with source, and is then
                    // adjusted by z.b_2.n.
                    o2_2.b("\u91cd\u8bd5",
                            z.b_2.n(u.k_2.g(fillModifier, (x.k_2) (remembered == s0.k_2.a ? t0_2.i(composer) : remembered), null, false, null, this.source,
                            28), 0.0F, 4, 1), retryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, retryStyle, composer, 390, 0, 131064);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 15: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = s0.p.F(1);
                CaneScreens.connectPrompt(this.source, composer, flags);
                return z7.n_2.a;
            }
            default: {
                s0.o_2 composer = (s0.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = s0.p.F(1);
                CaneScreens.refreshBar(this.source, composer, flags);
                return z7.n_2.a;
            }
        }
    }
}
