/*
 * Shows the stored text in one of three ways, chosen by kind. Kind 0 passes it to
 * ShowStatusMessage and kind 1 to ShowHint. Every other kind draws it as text in onSurface color,
 * with a style built from typography field h, 18 and u2.k_2.n.
 */
package app.ui;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

public final class TextLabelContent implements n8.e_2 {
    public final int kind;
    public final String text;

    /**
     * The first argument is not stored; only kind and the string are kept. The one-argument
     * constructor always sets kind 2.
     */
    public TextLabelContent(int ignored, int kind, String str) {
        this.kind = kind;
        this.text = str;
    }

    public TextLabelContent(String text) {
        this.kind = 2;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                s0.o_2 $composer = (s0.o_2) p1;
                ((Integer) p2).getClass();
                // p2 must be an Integer or the cast throws. Its value is not used, because
                // s0.p.F(1) supplies the flags instead.
                int $changed = s0.p.F(1);
                CaneHomeScreenKt.ShowStatusMessage(this.text, $composer, $changed);
                // Kinds 0 and 1 break out to the shared return at the end; only the default branch
                // returns inside the switch.
                break;
            }
            case 1: {
                s0.o_2 $composer = (s0.o_2) p1;
                ((Integer) p2).getClass();
                int $changed = s0.p.F(1);
                CaneHomeScreenKt.ShowHint(this.text, $composer, $changed);
                break;
            }
            default: {
                s0.o_2 $composer = (s0.o_2) p1;
                int $changed = ((Number) p2).intValue();
                if ($composer.Q($changed & 1, ($changed & 3) != 2)) {
                    p0.o2_2.b(
                            this.text,
                            null,
                            AppColors.onSurface,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            TypographyDefaults.withWeight(
                                    ((p0.p2_2) $composer.j(p0.q2_2.a)).h, 18,
                                    u2.k_2.n
                            ),
                            $composer, 384, 0, 131066
                    );
                } else {
                    $composer.T();
                }
                return z7.n_2.a;
            }
        }
        return z7.n_2.a;
    }
}
