/*
 * Draws two text lines in sizes 16 and 13, then a button labelled 去打开 whose action is
 * ExactAlarmSettingsAction over the stored context.
 */
package app.coroutines;

import android.content.Context;

import app.ui.ExactAlarmSettingsAction;
import app.ui.MultiActionContent;
import ui.theme.AppColors;

/**
 * Card body of the reminders list (kind 5): shown while the phone may delay reminders, it explains
 * the exact-alarm permission and opens its system screen.
 */
public final class SwitchLambda implements n8.e_2 {
    public final int kind;
    public final Context context;

    public SwitchLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        int changed = (Integer) changedArg;
        // The check takes bit 0 of changed and whether its low two bits differ from 2. For
        // example, changed 2 passes 0 and false, while changed 0 passes 0 and true. When the check
        // fails, composer.T runs instead of drawing.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            p0.o2_2.b("提醒可能会晚几分钟", null, AppColors.textPrimary, r5.c_2.y(16), u2.k_2.m, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 0);
            p0.o2_2.b("打开「闹钟和提醒」权限，就能到点就响。", null, AppColors.textSecondary, r5.c_2.y(13), null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 0);
            p0.q1_2.e(new ExactAlarmSettingsAction(this.context, 0), null, false, null, null, null,
                    new a1.i(-1270061542, new MultiActionContent(0, "去打开"), true), composer, 0);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }
}
