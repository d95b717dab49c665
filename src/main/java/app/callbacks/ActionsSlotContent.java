/*
 * Supplies a two-argument content lambda in two modes chosen by constructor: mode 0 shows
 * BottomTabBar when enabled, and mode 1 always shows RouteScreen. The generic fields are reused
 * per mode, so firstArgs, secondArgs and onClick hold different types in each.
 */
package app.callbacks;

import app.navigation.RouteScreenKt;
import com.fennevia.norvonia.core.AlarmMode;

import java.util.List;

public final class ActionsSlotContent implements n8.e_2 {
    public final int mode;
    public final Object firstArgs;
    public final Object secondArgs;
    public final Object onClick;
    public final String text;
    public final boolean enabled;

    // mode 0: bottom tab bar
    public ActionsSlotContent(boolean z, w4.t_2 navController, String str, List list, AlarmMode alarmMode) {
        this.mode = 0;
        this.enabled = z;
        this.firstArgs = navController;
        this.text = str;
        this.secondArgs = list;
        // In mode 0, onClick holds the AlarmMode, not a callback; invoke casts it back.
        this.onClick = alarmMode;
    }

    // mode 1: route screen
    public ActionsSlotContent(String str, double[] dArr, double[] dArr2, boolean z, n8.a_2 actionCallback, int i) {
        this.mode = 1;
        this.text = str;
        this.firstArgs = dArr;
        this.secondArgs = dArr2;
        this.enabled = z;
        this.onClick = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                s0.o_2 b = (s0.o_2) obj;
                int flags = (Integer) obj2;
                if (b.Q(flags & 1, (flags & 3) != 2)) {
                    if (this.enabled) {
                        b.Y(1421045823);
                        // The enabled and disabled branches open groups with different Y keys, and
                        // the shared p(false) below closes whichever one was opened.
                        BottomNavBar.BottomTabBar((w4.t_2) this.firstArgs, this.text, (List) this.secondArgs, (AlarmMode) this.onClick, b, 0);
                    } else {
                        b.Y(1102789839);
                    }
                    b.p(false);
                } else {
                    // When Q returns false, nothing is laid out and T() is called instead.
                    b.T();
                }
                return z7.n_2.a;
            default:
                s0.o_2 b2 = (s0.o_2) obj;
                ((Integer) obj2).intValue();
                // Mode 1 ignores the flags argument apart from unboxing it, and always passes
                // s0.p.F(1) as the last argument.
                RouteScreenKt.RouteScreen(this.text, (double[]) this.firstArgs, (double[]) this.secondArgs, this.enabled, (n8.a_2) this.onClick, b2, s0.p.F(1));
                return z7.n_2.a;
        }
    }
}
