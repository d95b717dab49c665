/*
 * Draws one reminder tip as a horizontal row: an icon, a gap, a weighted column holding the tip
 * text above a time line, then a button whose action is remembered per context and tip. The time
 * line is built from tip.atMillis with java.util.Calendar, compared against today and tomorrow.
 * When the check at the top fails, nothing is emitted and it.T() is called instead.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.callbacks.StateUpdateAction;
import app.reminder.ReminderItem;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;
import app.util.TextJoiner;

import java.util.Arrays;
import java.util.Calendar;

public final class TipCardRenderer implements n8.e_2 {
    public final Context context;
    public final ReminderItem tip;
    public final s0.u0_2 dismissState;

    public TipCardRenderer(Context context, ReminderItem reminderItem, s0.u0_2 mutableState) {
        this.context = context;
        this.tip = reminderItem;
        this.dismissState = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        s0.o_2 it = (s0.o_2) object;
        int mode = ((Number) object2).intValue();
        // Bit 0 of the passed int, and whether its low two bits equal 2, feed the check that
        // decides between emitting the row and the else branch.
        if (it.Q(mode & 1, (mode & 3) != 2)) {
            // Row: icon, spacer, text column and action button
            z.y0_2 measurePolicyA = z.x0_2.a(z.h_2.a, g1.c_2.s, it, 48);
            int mapping = Long.hashCode(it.T);
            s0.i1_2 pendingCompositionLocalMap = it.l();
            g1.p composed = g1.a_2.c(g1.m_2.a, it);
            f2.b0_2 composeKeysHolder = f2.i.b;
            // The node setup runs in the same order for the row and again for the column. It
            // starts the node, creates or reuses it depending on it.S, then sets the measure
            // policy, local map, key hash and modifier.
            it.b0();
            if (it.S) {
                it.k(composeKeysHolder);
            } else {
                it.l0();
            }
            s0.p.D(measurePolicyA, f2.i.e, it);
            s0.p.D(pendingCompositionLocalMap, f2.i.d, it);
            // The key hash is reapplied when it.S is set or the stored value differs from the
            // current hash, so an unchanged hash skips the call.
            if (it.S || !Intrinsics.areEqual(it.N(), Integer.valueOf(mapping))) {
                TextJoiner.applyKeyHash(mapping, it, mapping, f2.i.f);
            }
            s0.p.D(composed, f2.i.c, it);
            p0.k0_2.a(a.a_2.B(), null, z.b1_2.g(g1.m_2.a, 23), AppColors.accent, it, 3504, 0);
            z.b_2.c(z.b1_2.j(15), it);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.l0 weightElement = new z.l0(1.0F, true);
            z.s_2 alignmentMeasurePolicy = z.r_2.a(z.h_2.c, g1.c_2.u, it, 0);
            int mapping2 = Long.hashCode(it.T);
            s0.i1_2 columnLocalMap = it.l();
            g1.p weight_modifier = g1.a_2.c(weightElement, it);
            it.b0();
            if (it.S) {
                it.k(composeKeysHolder);
            } else {
                it.l0();
            }
            s0.p.D(alignmentMeasurePolicy, f2.i.e, it);
            s0.p.D(columnLocalMap, f2.i.d, it);
            if (it.S || !Intrinsics.areEqual(it.N(), Integer.valueOf(mapping2))) {
                TextJoiner.applyKeyHash(mapping2, it, mapping2, f2.i.f);
            }
            s0.p.D(weight_modifier, f2.i.c, it);
            String str = this.tip.text;
            p0.o2_2.b(str, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TypographyDefaults.withWeight(((p0.p2_2) it.j(p0.q2_2.a)).h, 17, u2.k_2.m), it, 384, 0, 131066);
            z.b_2.c(z.b1_2.c(g1.m_2.a, 3), it);
            long millis = this.tip.atMillis;
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(millis);
            Calendar today = Calendar.getInstance();
            // "Today", "tomorrow" or month and day
            String dayLabel;
            // Calendar field 1 is YEAR and 6 is DAY_OF_YEAR, so both must match to count as the
            // same day. This keeps 31 December and 1 January apart, and the add call for tomorrow
            // rolls into the next year.
            if (instance.get(1) == today.get(1) && instance.get(6) == today.get(6)) {
                dayLabel = "今天";
            } else {
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.add(6, 1);
                dayLabel = instance.get(1) == tomorrow.get(1) && instance.get(6) == tomorrow.get(6) ? "明天"
                        : instance.get(2) + 1 + "月" + instance.get(5) + "日";
            }
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, zero-padded to two digits. 9:07 on that
            // date gives 3月5日 09:07, with " · 每天" appended when tip.daily is true.
            String tipTime = String.format("%s %02d:%02d", Arrays.copyOf(new Object[]{dayLabel, instance.get(11), instance.get(12)}, 3)) + (this.tip.daily ? " · 每天" : "");
            p0.o2_2.b(tipTime, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TypographyDefaults.withWeightDefault(((p0.p2_2) it.j(p0.q2_2.a)).l, 12), it, 384, 0, 131066);
            it.p(true);
            Context ctx = this.context;
            // The non-short-circuit | runs both change checks every time. A new StateUpdateAction
            // is built and stored only when either check reports a change or the slot still holds
            // the s0.k_2.a marker; otherwise the remembered one is reused.
            boolean changed = it.h(ctx) | it.f(this.tip);
            Object rememberedValue = it.N();
            if (changed || rememberedValue == s0.k_2.a) {
                rememberedValue = new StateUpdateAction(ctx, this.tip, this.dismissState, 1);
                it.i0(rememberedValue);
            }
            p0.q1_2.e((n8.a_2) rememberedValue, null, false, null, null, null, CaneHomeScreenKt.ConnectingLabelLambda, it, 805306368);
            it.p(true);
        } else {
            it.T();
        }
        return z7.n_2.a;
    }
}
